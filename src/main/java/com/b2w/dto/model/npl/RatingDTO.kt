/*
 * Carries a product rating bound from JSON: an average score and an optional review count, with
 * unknown keys ignored.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RatingDTO(
        @JsonProperty("average") val average: Float,
        @JsonProperty("reviews") val reviews: Int? = null
)
