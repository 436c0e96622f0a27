/*
 * Builds a carousel component from a JSON tree by reading each field through JSON Pointer lookups
 * and turning the "recommendations" array into SpaceyRecommendationDTO items with their own
 * fromJson; the Jackson annotations describe the same shape for serialization.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class SpaceyRecommendationCarouselDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("type")
    override val type: String = "recommendation-carousel",
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("subtitle")
    val subtitle: String? = null,
    @JsonProperty("recommendations")
    val recommendations: List<SpaceyRecommendationDTO>,
    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
) : SpaceyComponentDTO {
    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyRecommendationCarouselDTO {
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()
            val title = jsonNode.at("/title").asText()
            val subtitle = jsonNode.at("/subtitle").asText()
            // Each array element goes through SpaceyRecommendationDTO.fromJson, so the carousel's
            // parsing follows that method's field rules.
            val recommendationList = jsonNode.at("/recommendations").toList { SpaceyRecommendationDTO.fromJson(it) }
            val debugInfo = jsonNode.at("/_debugInfo").asText()
            // type is not passed, so every carousel built here carries the default
            // "recommendation-carousel" whatever the payload holds.
            return SpaceyRecommendationCarouselDTO(id, position, title = title, subtitle = subtitle, recommendations = recommendationList, debugInfo = debugInfo)
        }
    }
}
