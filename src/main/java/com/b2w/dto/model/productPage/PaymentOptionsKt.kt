/*
 * Builds PaymentOptions from a PaymentOptionsDTO by converting each PaymentOptionDTO through its
 * own asDomainModel.
 */
@file:JvmName("PaymentOptionsKt")

package com.b2w.dto.model.productPage

import com.b2w.dto.model.productPage.dto.PaymentOptionsDTO

fun PaymentOptionsDTO.asDomainModel(): PaymentOptions =
    PaymentOptions(paymentOption = paymentOption.map { it.asDomainModel() })
