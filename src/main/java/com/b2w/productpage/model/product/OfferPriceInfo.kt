/*
 * Holds a price summary for an offer as display strings, with optional installment text and
 * cashback.
 */
package com.b2w.productpage.model.product

data class OfferPriceInfo(
    val total: String,
    val totalWithFreight: String?,
    val paymentOption: String,
    val quantity: String,
    val instalmentValue: String,
    val interestRate: String,
    val installmentText: String?,
    val cashback: Cashback?
)
