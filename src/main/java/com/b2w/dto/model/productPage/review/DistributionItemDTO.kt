/*
 * Jackson model for one star bucket's count, sum and percentage.
 */
package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Percentage is read as a String, so it is kept as text and not turned into a number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DistributionItemDTO(
    @JsonProperty("count") val count: Int,
    @JsonProperty("sum") val sum: Int,
    @JsonProperty("percentage") val percentage: String
)
