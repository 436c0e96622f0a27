/*
 * Jackson-bound record of one product, read from or written to JSON, with each property tied to
 * its key by @JsonProperty. Nested data goes to StampsDTO and SkuDTO, and also to the
 * PriceHeadlineDTO and PrimeDTO types. Every field is nullable, so a key missing from the input
 * leaves that property null.
 */
package com.b2w.dto.model.wishlist.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * ignoreUnknown lets the payload carry keys not listed here without a deserialization error. The
 * annotation, not the Kotlin name, sets each key: priceHeadLine reads the key priceHeadline. This
 * class sets no NON_NULL rule, unlike SkuDTO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDTO(
        @JsonProperty("prodId") val prodId: String?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("description") val description: String?,
        @JsonProperty("isHardCover") val isHardCover: Boolean?,
        @JsonProperty("hasSuperCashback") val hasSuperCashback: Boolean?,
        @JsonProperty("image") val image: String?,
        @JsonProperty("images") val images: List<String>?,
        @JsonProperty("rating") val rating: Double?,
        @JsonProperty("numReviews") val numReviews: Int?,
        @JsonProperty("stock") val stock: Boolean?,
        @JsonProperty("stamps") val stamps: StampsDTO?,
        @JsonProperty("sku") val sku: SkuDTO?,
        @JsonProperty("productSku") val productSku: String?,
        @JsonProperty("partnerId") val partnerId: String?,
        @JsonProperty("partnerName") val partnerName: String?,
        @JsonProperty("price") val price: String?,
        @JsonProperty("conditions") val conditions: List<String>?,
        @JsonProperty("priceHeadline") val priceHeadLine: PriceHeadlineDTO?,
        @JsonProperty("isInternationalProduct") val isInternationalProduct: Boolean?,
        @JsonProperty("installment") val installment: String?,
        @JsonProperty("discountBadgeText") val discountBadgeText: String?,
        @JsonProperty("prime") val prime: PrimeDTO?,
        @JsonProperty("offerId") val offerId: String?,
        @JsonProperty("launchingAt") val launchingAt: Date?,
        @JsonProperty("badgeImage") val badgeImage: String?
) {
}
