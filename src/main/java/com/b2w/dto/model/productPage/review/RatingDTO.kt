/*
 * Holds aggregated rating data read from JSON: a calculated double, integer count and sum, and a
 * distribution object.
 */
package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RatingDTO(
    @JsonProperty("calculated") val calculated: Double,
    @JsonProperty("count") val count: Int,
    @JsonProperty("sum") val sum: Int,
    @JsonProperty("distribution") val distribution: DistributionDTO
)
