/*
 * Builds a payment option from its DTO, lowercasing the icon; null fields become empty strings.
 */
@file:JvmName("ProductPaymentOptionKt")

package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.ProductPaymentOptionDTO

fun ProductPaymentOptionDTO.asDomainModel() =
    ProductPaymentOption(icon = icon?.lowercase() ?: "", text = text ?: "")
