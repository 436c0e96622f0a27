/*
 * Converts a payment option transfer object, mapping each of its items to domain items.
 */
@file:JvmName("PaymentOptionKt")

package com.b2w.dto.model.productPage

import com.b2w.dto.model.productPage.dto.PaymentOptionDTO

fun PaymentOptionDTO.asDomainModel(): PaymentOption =
    PaymentOption(name = name, items = items.map { it.asDomainModel() })
