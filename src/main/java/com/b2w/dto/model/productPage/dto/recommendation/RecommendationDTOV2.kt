/*
 * Has the same shape as RecommendationDTO, except that each product is read as a ProductCellDTO
 * rather than a ProductDTO.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.b2w.dto.model.productcell.ProductCellDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, so extra fields in a shelf payload do not stop it from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecommendationDTOV2(
    @JsonProperty("title") val title: String,
    @JsonProperty("strategyName") val strategyName: String,
    @JsonProperty("placement") val placement: String,
    @JsonProperty("products") val products: List<ProductCellDTO>
)
