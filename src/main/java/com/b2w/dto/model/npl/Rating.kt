/*
 * Holds an average rating and an optional review count, bound by Jackson, which ignores unknown
 * keys.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Rating (
    @JsonProperty("average") val average: Float,
    @JsonProperty("reviews") val reviews: Int? = null)
