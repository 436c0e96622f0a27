/*
 * Defines a parcelable price option, helpers that check for a discount and a positive cashback
 * rate, and conversion from PriceDTO.
 */
package com.b2w.productpage.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.b2w.dto.NumberUtil
import com.b2w.network.model.productPage.dto.PriceDTO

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

fun Price.hasDiscount() = discount != null

/**
 * A missing cashback, or a rate with no number, counts as 0; the rate is truncated to Int, so 0.9
 * gives false.
 */
fun Price.hasCashBack() = cashback?.let { cashback ->
    (NumberUtil.getNumber(cashback.rate)?.toInt() ?: 0) > 0
} ?: false

fun PriceDTO.asDomainModel(): Price {
    return Price(
        bestOption = bestOption,
        quantity = quantity,
        total = total,
        cashback = cashback?.asDomainModel(),
        paymentOption = paymentOption,
        discount = discount?.asDomainModel(),
        installmentValue = installmentValue,
    )
}
