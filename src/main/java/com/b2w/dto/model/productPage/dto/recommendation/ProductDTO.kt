/*
 * Holds one recommended product as Jackson reads it from JSON, with every property nullable so
 * that a key missing from the payload leaves that property null.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped instead of raising an error; the JSON key prodId maps to id and
 * _clickTracking maps to clickTracking, while every other key matches its property name. Rating,
 * review count, stock, price and installment arrive as strings, not numbers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDTO(
    @JsonProperty("prodId") val id: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("hasSuperCashBack") val hasSuperCashBack: Boolean?,
    @JsonProperty("image") val image: String?,
    @JsonProperty("images") val images: List<String>?,
    @JsonProperty("rating") val rating: String?,
    @JsonProperty("numReviews") val numReviews: String?,
    @JsonProperty("productSku") val productSku: String?,
    @JsonProperty("stamps") val stamps: StampsDTO?,
    @JsonProperty("additionalInfo") val additionalInfo: AdditionalInfoDTO?,
    @JsonProperty("prime") val prime: PrimeDTO?,
    @JsonProperty("_clickTracking") val clickTracking: ClickTrackingDTO?,
    @JsonProperty("stock") val stock: String?,
    @JsonProperty("price") val price: String?,
    @JsonProperty("installment") val installment: String?,
    @JsonProperty("discountBadgeText") val discountBadgeText: String?,
    @JsonProperty("badgeImage") val badgeImage: String?,
    @JsonProperty("deeplink") val deeplink: String?
)
