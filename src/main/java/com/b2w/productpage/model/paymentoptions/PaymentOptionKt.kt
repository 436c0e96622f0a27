/*
 * Converts a PaymentOptionDTO into PaymentOption, converting both item lists and its cashback
 * entry by entry.
 */
@file:JvmName("PaymentOptionKt")

package com.b2w.productpage.model.paymentoptions

import com.b2w.dto.model.productpagev2.PaymentOptionDTO

fun PaymentOptionDTO.asDomainModel() : PaymentOption {
    // Null lists stay null; non-null lists keep their order.
    return PaymentOption(
        id = this.id,
        name = this.name,
        items = this.items?.map { it.asDomainModel() },
        cashback = this.cashback?.asDomainModel(),
        price = this.price,
        footer = this.footer,
        header = this.header,
        paymentOptions = this.paymentOptions?.map { it.asDomainModel() }
    )
}
