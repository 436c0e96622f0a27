/*
 * Exposes whether certificate pinning is on and pin hashes per hostname.
 */
package io.galvidor.core.security

interface ICertificatePinnerConfigurationHelper {

    val isEnabled: Boolean
    val hostnamePins: Map<String, Set<String>>
}
