/*
 * Root response: JSON key recommendations maps to placements, defaulting to empty.
 */
package com.b2w.dto.model.recommendation

import com.fasterxml.jackson.annotation.JsonProperty

data class RecommendationsDTOV3(
    @JsonProperty("recommendations")
    val placements: List<PlacementDTOV3> = emptyList(),
)
