/*
 * Copies a combo product DTO field by field into ComboProduct.
 */
@file:JvmName("ComboProductKt")

package com.b2w.productpage.model.combo

import com.b2w.dto.model.productPage.dto.combo.ComboProductDTO
import com.b2w.productpage.model.product.asDomainModel

fun ComboProductDTO.asDomainModel(): ComboProduct {
    // Nested DTOs are converted only when present, so a missing rating or best price stays null
    // instead of failing.
    return ComboProduct(
        prodId = prodId,
        name = name,
        image = image,
        rating = rating?.asDomainModel(),
        bestPrice = bestPrice?.asDomainModel(),
        bestPriceValue = bestPriceValue,
        sku = sku,
        sellerId = sellerId,
        buyboxToken = buyboxToken,
        deeplink = deeplink,
        offerId = offerId
    )
}
