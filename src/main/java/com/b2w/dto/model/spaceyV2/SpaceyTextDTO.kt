/*
 * Models a title text component that Jackson can map through its annotations, skipping unknown
 * keys, or that fromJson builds by JSON pointer, leaving type at its default.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyTextDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String = "zion-title",
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("textContent") val textContent: String,
    @JsonProperty("_debugInfo") val debugInfo: String? = null,
) : SpaceyComponentDTO {

    companion object {
        /**
         * Here debugInfo uses asText() with no fallback, so an absent _debugInfo gives an empty
         * string rather than null; a missing textContent also becomes empty instead of failing.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyTextDTO {
            return jsonNode.run {
                SpaceyTextDTO(
                    id = at("/id").asText(),
                    position = at("/position").asText(),
                    textContent = at("/textContent").asText(),
                    debugInfo = at("/_debugInfo").asText()
                )
            }
        }
    }
}
