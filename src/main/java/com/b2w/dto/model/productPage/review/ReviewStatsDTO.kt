package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of product-stats: the product's rating summary.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReviewStatsDTO(
    @JsonProperty("rating") val rating: RatingDTO?
)
