package com.b2w.productpage.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    val bestOption: Boolean,
    val quantity: String,
    val total: String,
    val cashback: Cashback?,
    val paymentOption: String,
    val discount: Discount?,
    val installmentValue: String?
) : Parcelable
