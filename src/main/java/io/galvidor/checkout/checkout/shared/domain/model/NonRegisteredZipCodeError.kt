/*
 * Error built from an HTTP status message, carrying an alert level.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.utils.Error

data class NonRegisteredZipCodeError(private val httpStatusMessage: String,
                                     val alertLevel: AlertLevel
) : Error(httpStatusMessage)
