/*
 * Holds a product's rating summary: the review count as an integer, with average and
 * recommendations as doubles.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductRatingDTO(
    @JsonProperty("reviews") val reviews: Int,
    @JsonProperty("average") val average: Double,
    @JsonProperty("recommendations") val recommendations: Double,
)
