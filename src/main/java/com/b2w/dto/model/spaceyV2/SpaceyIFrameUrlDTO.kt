/*
 * Holds a component that points at a URL to embed, with an optional id and position. fromJson
 * fills it from a JsonNode by JSON pointer lookups and always keeps the default type.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyIFrameUrlDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String = "iframeurl",
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("url") val url: String,
) : SpaceyComponentDTO{
    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyIFrameUrlDTO {

            val id: String? = jsonNode.at("/id").asText()
            val position: String? = jsonNode.at("/position").asText()
            // A missing url gives an empty string from asText, so the non-null url parameter is
            // always satisfied.
            val url: String = jsonNode.at("/url").asText()

            return SpaceyIFrameUrlDTO(
                id = id,
                position = position,
                url = url
            )
        }
    }
}
