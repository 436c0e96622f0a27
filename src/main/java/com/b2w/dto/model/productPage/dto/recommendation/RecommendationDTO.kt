/*
 * Describes one recommendation shelf, with its title, strategy and placement labels and the
 * products it lists as ProductDTO entries.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped; unlike ProductDTO, every property here is non-null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecommendationDTO(
    @JsonProperty("title") val title: String,
    @JsonProperty("strategyName") val strategyName: String,
    @JsonProperty("placement") val placement: String,
    @JsonProperty("products") val products: List<ProductDTO>
)
