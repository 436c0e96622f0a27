/*
 * Carries a titled combo recommendation, with its strategy name, placement and recommended
 * products, as mapped from JSON.
 */
package com.b2w.dto.model.productPage.dto.combo

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored; only title is read-only, while the other three properties may be
 * reassigned.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ComboRecommendationDTO(
    @JsonProperty("title")
    val title : String,
    @JsonProperty("strategyName")
    var strategyName : String,
    @JsonProperty("placement")
    var placement : String,
    @JsonProperty("products")
    var products : List<ComboProductDTO>
)
