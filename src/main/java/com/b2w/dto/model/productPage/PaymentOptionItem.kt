/*
 * Holds one payment choice; every field but type and value may be null.
 */
package com.b2w.dto.model.productPage

data class PaymentOptionItem(
    val type: String,
    val value: String,
    val quantity: String?,
    val total: String?,
    val interest: String?,
    val discount: String?,
    val salesPrice: String?,
    val interestRate: Double?,
)
