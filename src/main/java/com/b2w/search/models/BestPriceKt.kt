/*
 * Converts BestPriceDTO to BestPrice, replacing each null headline, text or bottomline with an
 * empty string.
 */
@file:JvmName("BestPriceKt")

package com.b2w.search.models

import com.b2w.dto.model.productPage.dto.BestPriceDTO

fun BestPriceDTO.asDomainModel(): BestPrice {
    return BestPrice(
        headline = headline.orEmpty(),
        text = text.orEmpty(),
        bottomLine = bottomline.orEmpty()
    )
}
