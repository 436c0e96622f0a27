/*
 * Converts OfferPriceInfoDTOV2 into OfferPriceInfo, mapping its nested cashback, and tests whether
 * the price info carries interest.
 */
@file:JvmName("OfferPriceInfoKt")

package com.b2w.productpage.model.product

import com.b2w.droidwork.util.NumberUtil
import com.b2w.dto.model.productpagev2.OfferPriceInfoDTOV2

fun OfferPriceInfoDTOV2.asDomainModel(): OfferPriceInfo =
    OfferPriceInfo(
        total,
        totalWithFreight,
        paymentOption,
        quantity,
        instalmentValue,
        interestRate,
        installmentText,
        cashback?.asDomainModel()
    )

/**
 * An interestRate with no number counts as 0; the value is truncated to Int, so a rate of 0.5
 * gives false.
 */
fun OfferPriceInfo.hasInterest(): Boolean =
    0 < NumberUtil.getNumber(interestRate)?.toInt() ?: 0
