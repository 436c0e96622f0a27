/*
 * Holds one product entry that Jackson deserializes from JSON. Several wire keys map onto
 * differently named properties, for example "numReviews" to totalReviews, "stock" to hasStock and
 * "productSku" to defaultSKU. The three helper methods derive true/false flags from the optional
 * ad, prime and review data without storing anything further.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys in the payload are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductCell(
    @JsonProperty("prodId") val prodId: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("description") val description: String?,
    @JsonProperty("image") val image: String,
    @JsonProperty("images") val images: List<String>,
    @JsonProperty("rating") val rating: Double,
    @JsonProperty("numReviews") val totalReviews: Long,
    @JsonProperty("stock") val hasStock: Boolean,
    @JsonProperty("productSku") val defaultSKU: String?,
    @JsonProperty("partnerId") val partnerId: String?,
    @JsonProperty("partnerName") val partnerName: String?,
    @JsonProperty("priceFrom") val priceFrom: String?,
    @JsonProperty("price") val price: String?,
    @JsonProperty("installment") val installmentText: String?,
    @JsonProperty("discountBadgeText") val discountBadgeText: String?,
    @JsonProperty("conditions") val conditions: List<String>?,
    @JsonProperty("isInternationalProduct") val isInternationalProduct: Boolean?,
    @JsonProperty("prime") val prime: ProductPrime?,
    @JsonProperty("pickupStoreIncluded") val isPickupStoreIncluded: Boolean?,
    @JsonProperty("pickupStoreExclusive") val isPickupStoreExclusive: Boolean?,
    @JsonProperty("adsInfo") val adsInfo: AdsInfo?,
    @JsonProperty("priceHeadline") val priceHeadline: PriceHeadline?,
    @JsonProperty("stamps") val stamps: Stamps?,
    @JsonProperty("launchingAt") val launchingAt: String?
) {

    /**
     * Any adsInfo object that is present counts as an ad, whatever its contents.
     */
    fun isAds(): Boolean = adsInfo != null
    /**
     * A missing prime block reads as false, so callers need no null check.
     */
    fun primeIncluded(): Boolean = prime?.primeIncluded ?: false
    /**
     * Only a strictly positive count is true, so zero reviews give false.
     */
    fun hasReviews(): Boolean = totalReviews > 0L
}
