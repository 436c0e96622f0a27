/*
 * An Error carrying a status message together with the AlertLevel to present.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.utils.Error

data class AlertStateError(private val httpStatusMessage: String, val alertLevel: AlertLevel) : Error(httpStatusMessage)
