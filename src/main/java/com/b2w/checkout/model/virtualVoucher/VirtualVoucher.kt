/*
 * Recipient details for a virtual voucher; the message may be omitted.
 */
package com.b2w.checkout.model.virtualVoucher

data class VirtualVoucher(
    val name: String,
    val email: String,
    val message: String? = null
)
