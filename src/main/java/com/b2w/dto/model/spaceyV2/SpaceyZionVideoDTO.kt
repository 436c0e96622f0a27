/*
 * Holds one video component (id, position, video URL, debug text) and builds it from a JSON node,
 * with the type left at its "zion-video" default.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyZionVideoDTO(
        @JsonProperty("id") override val id: String?,
        @JsonProperty("position") val position: String? = null,
        @JsonProperty("type") override val type: String = "zion-video",
        @JsonProperty("videoURL") val url: String,
        @JsonProperty("_debugInfo") val debugInfo: String? = null
) : SpaceyComponentDTO {
    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyZionVideoDTO {
            // A missing path gives a MissingNode, whose asText() is "", so id, position, url and
            // debugInfo come out as empty strings, never null.
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()
            val url = jsonNode.at("/videoURL").asText()
            val debugInfo = jsonNode.at("/_debugInfo").asText()

            return SpaceyZionVideoDTO(id, position, url = url, debugInfo = debugInfo)
        }
    }
}
