/*
 * One payment option with a required id and name, plus optional item lists, cashback and display
 * strings.
 */
package com.b2w.productpage.model.paymentoptions

data class PaymentOption(
    val id: String,
    val name: String,
    val items: List<PaymentOptionItem>? = null,
    val cashback: CashbackV2? = null,
    val price: String? = null,
    val footer: String? = null,
    val header: String? = null,
    val paymentOptions: List<PaymentOptionItem>? = null
)
