/*
 * Converts an offer DTO, defaulting missing text to empty and missing condition to NEW.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.model.productPage.dto.LasaOfferDTO

fun LasaOfferDTO.asDomainModel(): LasaOffer {
    return LasaOffer(
        price = price,
        text = o2oText ?: "",
        bestPrice = bestPrice.asDomainModel(),
        condition = condition ?: "NEW"
    )
}
