/*
 * Exposes the Koin-injected pinner factory to code without its own injection.
 */
package io.galvidor.core.security

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CertificatePinnerHelper : KoinComponent {
    val pinnerFactory: ICertificatePinnerFactory by inject()
}
