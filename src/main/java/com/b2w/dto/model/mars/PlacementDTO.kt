/*
 * Binds one placement entry: its name, type, strategy name and message, and a list of
 * RecommendedProductDTO. Unknown JSON keys are skipped, and any missing key leaves its field null.
 */
package com.b2w.dto.model.mars

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacementDTO(
    @JsonProperty("placement")
    val placement: String? = null,
    @JsonProperty("placementType")
    val placementType: String? = null,
    @JsonProperty("recommendedProducts")
    val recommendedProducts: List<RecommendedProductDTO>? = null,
    @JsonProperty("strategyMessage")
    val strategyMessage: String? = null,
    @JsonProperty("strategyName")
    val strategyName: String? = null,
)
