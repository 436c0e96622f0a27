/*
 * Represents an ads component that points to a placement, and it fills the SpaceyComponentDTO role
 * through its overridden id and type. Jackson binding ignores unknown keys and defaults type to
 * "Ads". fromJson builds the same object from a JsonNode by hand.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyAdsDTO constructor(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String = "Ads",
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("title") val title: String? = "",
    @JsonProperty("placementId") val placementId: String,
    @JsonProperty("_debugInfo") val debugInfo: String? = null,
) : SpaceyComponentDTO {
    companion object {
        fun fromJson(jsonNode: com.fasterxml.jackson.databind.JsonNode): SpaceyAdsDTO {
            // asText() gives an empty string for a missing key and the text "null" for an explicit
            // JSON null, so none of these fields comes back null even though several are nullable.
            val jId: String? = jsonNode.at("/id").asText()
            val jPosition = jsonNode.at("/position").asText()
            val jTitle = jsonNode.at("/title").asText()
            val jPlacementId = jsonNode.at("/placementId").asText()
            val jDebugInfo = jsonNode.at("/_debugInfo").asText()

            // type is not passed, so it always takes the "Ads" default.
            return SpaceyAdsDTO(
                id = jId,
                position = jPosition,
                title = jTitle,
                placementId = jPlacementId,
                debugInfo = jDebugInfo
            )
        }
    }
}
