/*
 * Builds an OkHttp CertificatePinner for a URL from the configured host pins. It returns null when
 * pinning is disabled or no host matches.
 */
package io.galvidor.core.security

import okhttp3.CertificatePinner

class CertificatePinnerFactory(
    private val configurationHelper: ICertificatePinnerConfigurationHelper
) : ICertificatePinnerFactory {

    override fun get(url: String): CertificatePinner? =
        configurationHelper.takeIf { it.isEnabled }
            ?.hostnamePins
            ?.entries
            ?.filter { url.contains(it.key) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { matches ->
                CertificatePinner.Builder()
                    .apply { matches.forEach { add(it.key, *it.value.toTypedArray()) } }
                    .build()
            }
}
