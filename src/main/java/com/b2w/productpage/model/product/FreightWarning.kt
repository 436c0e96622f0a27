/*
 * A freight warning whose alert text is its message, or the code's default message when message is
 * null or empty.
 */
package com.b2w.productpage.model.product

import com.b2w.productpage.constants.FreightWarningType

data class FreightWarning(
    val code: String? = null,
    val message: String? = null
) {
    fun getAlertMessage(): String? = if (message.isNullOrEmpty()) FreightWarningType.fromString(code).warningDefaultMessage else message
}
