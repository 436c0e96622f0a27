/*
 * Holds an offer's price, best price and optional text and condition; without ignoreUnknown,
 * unknown fields follow mapper settings.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class LasaOfferDTO(
        @JsonProperty("price") val price: Double,
        @JsonProperty("o2oText") val o2oText: String?,
        @JsonProperty("bestPrice") val bestPrice: BestPriceDTO,
        @JsonProperty("condition") val condition: String?
)
