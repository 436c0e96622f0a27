/*
 * An Error that carries its message plus the AlertLevel of the alert.
 */
package com.b2w.checkout.model

import com.b2w.utils.Error

data class AlertStateError(private val httpStatusMessage: String,
                           val alertLevel: AlertLevel) : Error(httpStatusMessage)
