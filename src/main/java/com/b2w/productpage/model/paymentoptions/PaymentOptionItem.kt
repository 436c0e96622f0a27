/*
 * One displayable payment entry; every field is optional, including its nested cashback.
 */
package com.b2w.productpage.model.paymentoptions

data class PaymentOptionItem(
    val icon: String? = null,
    val title: String? = null,
    val headline: String? = null,
    val bottomline: String? = null,
    val text: String? = null,
    val discountText: String? = null,
    val cashback: CashbackV2? = null
)
