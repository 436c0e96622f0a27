/*
 * Alert payload: a required message with optional level, code and info.
 */
package com.b2w.productpage.model.product

data class Alert(
    val level: String?,
    val message: String,
    val code: String? = null,
    val info: String? = null
)
