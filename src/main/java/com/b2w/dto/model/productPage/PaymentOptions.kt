/*
 * Holds the mapped list of payment options as a plain model.
 */
package com.b2w.dto.model.productPage

data class PaymentOptions(
    val paymentOption: List<PaymentOption>
)
