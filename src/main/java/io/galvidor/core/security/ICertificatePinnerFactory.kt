package io.galvidor.core.security

import okhttp3.CertificatePinner

interface ICertificatePinnerFactory {

    /**
     * Returns the OkHttp CertificatePinner to apply to requests for the given url, or null when
     * pinning is off or no pinned host matches.
     */
    fun get(url: String): CertificatePinner?
}
