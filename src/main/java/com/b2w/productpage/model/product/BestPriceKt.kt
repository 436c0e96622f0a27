package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.BestPriceDTO

/**
 * Maps BestPriceDTO to BestPrice; a null text or bottomline becomes "", other fields pass through
 * unchanged.
 */
fun BestPriceDTO.asDomainModel(): BestPrice {
    return BestPrice(
        headline = headline,
        text = text ?: "",
        bottomline = bottomline ?: "",
        discountText = discountText
    )
}
