/*
 * Holds one missingReviews entry parsed from JSON: sku, name, image, deeplink and deliveryDate,
 * all declared as non-null strings, with unknown keys ignored.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MissingReviewCardDTO(
    @JsonProperty("sku") val sku: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("deeplink") val deeplink: String,
    @JsonProperty("deliveryDate") val deliveryDate: String
)
