/*
 * Holds a product's detail view for Jackson binding, which ignores unknown JSON keys and maps two
 * keys to differently named Kotlin properties.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDetailDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("brand") val brand: String?,
    @JsonProperty("gallery") val gallery: List<String>,
    @JsonProperty("comercialBadges") val commercialBadges: List<String>?,
    @JsonProperty("rating") val rating: RatingDTO?,
    @JsonProperty("badge") val badge: BadgeDTO?,
    @JsonProperty("pricing") val pricing: PricingDTO,
    @JsonProperty("stamp") val eventStamp: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("specifications") val specifications: SpecificationDTO?,
    @JsonProperty("skuVariations") val skuVariations: List<String>?
)
