package io.galvidor.core.security

import okhttp3.CertificatePinner

interface ICertificatePinnerFactory {

    /**
     * Returns the OkHttp CertificatePinner to apply to requests for the given url.
     */
    fun get(url: String): CertificatePinner
}
