/*
 * Converts a PaymentOptionsDTO into PaymentOptions, converting each payment option in order.
 */
@file:JvmName("PaymentOptionsKt")

package com.b2w.productpage.model.paymentoptions

import com.b2w.dto.model.productpagev2.PaymentOptionsDTO

fun PaymentOptionsDTO.asDomainModel() : PaymentOptions {
    return PaymentOptions(
        paymentOption = this.paymentOption.map { it.asDomainModel() }
    )
}
