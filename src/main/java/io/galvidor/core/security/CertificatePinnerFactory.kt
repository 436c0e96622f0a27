package io.galvidor.core.security

import okhttp3.CertificatePinner

class CertificatePinnerFactory(
    private val configurationHelper: ICertificatePinnerConfigurationHelper
) : ICertificatePinnerFactory {

    override fun get(url: String): CertificatePinner? =
        configurationHelper.takeIf { it.isEnabled }
            ?.hostnamePins
            ?.entries
            ?.firstOrNull { url.contains(it.key) }
            ?.let {
                CertificatePinner.Builder()
                    .add(it.key, *it.value.toTypedArray())
                    .build()
            }
}
