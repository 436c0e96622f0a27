/*
 * Top-level wrapper holding the non-null list of payment options.
 */
package com.b2w.productpage.model.paymentoptions

data class PaymentOptions(
    val paymentOption: List<PaymentOption>
)
