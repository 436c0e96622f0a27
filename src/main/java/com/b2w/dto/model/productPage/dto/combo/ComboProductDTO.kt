/*
 * Describes one product in a combo, with id, name, image and deeplink as required strings; rating,
 * prices, sku, seller, buybox token and offer are optional.
 */
package com.b2w.dto.model.productPage.dto.combo

import com.b2w.dto.model.npl.RatingDTO
import com.b2w.dto.model.productPage.dto.BestPriceDTO
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class does not ignore unknown keys, so unexpected keys follow the mapper's own setting.
 */
data class ComboProductDTO(
    @JsonProperty("id") var prodId: String,
    @JsonProperty("name") var name: String,
    @JsonProperty("image") var image: String,
    @JsonProperty("rating") var rating: RatingDTO? = null,
    @JsonProperty("bestPrice") var bestPrice: BestPriceDTO? = null,
    @JsonProperty("bestPriceValue") var bestPriceValue: Double? = null,
    @JsonProperty("sku") var sku: String? = null,
    @JsonProperty("sellerId") var sellerId: String? = null,
    @JsonProperty("buyboxToken") var buyboxToken: String? = null,
    @JsonProperty("deeplink") var deeplink: String,
    @JsonProperty("offerId") var offerId: String? = null
)
