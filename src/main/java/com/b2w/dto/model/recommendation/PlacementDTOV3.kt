/*
 * Jackson-mapped recommendation placement: id, title, strategy name and products; all nullable,
 * with products defaulting to an empty list.
 */
package com.b2w.dto.model.recommendation

import com.fasterxml.jackson.annotation.JsonProperty

data class PlacementDTOV3(
    @JsonProperty("placementId")
    val placementId: String? = null,
    @JsonProperty("products")
    val products: List<PlacementProductDTOV3>? = emptyList(),
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("strategyName")
    val strategyName: String? = null,
)
