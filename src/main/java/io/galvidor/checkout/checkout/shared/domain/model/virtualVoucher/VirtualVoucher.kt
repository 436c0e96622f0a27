/*
 * Holds a recipient's name, email and optional message for a voucher.
 */
package io.galvidor.checkout.checkout.shared.domain.model.virtualVoucher

data class VirtualVoucher(
    val name: String,
    val email: String,
    val message: String? = null
)
