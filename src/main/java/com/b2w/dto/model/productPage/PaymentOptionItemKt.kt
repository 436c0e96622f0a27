/*
 * Maps a payment item transfer object field by field into the domain item, and tells whether an
 * item charges interest: a null or zero rate means none.
 */
@file:JvmName("PaymentOptionItemKt")

package com.b2w.dto.model.productPage

import com.b2w.dto.model.productPage.dto.PaymentOptionItemDTO

fun PaymentOptionItemDTO.asDomainModel(): PaymentOptionItem =
    PaymentOptionItem(
        type,
        value,
        quantity,
        total,
        interest,
        discount,
        salesPrice,
        interestRate,
    )

fun PaymentOptionItem.hasInterest(): Boolean =
    this.interestRate != null && this.interestRate > 0
