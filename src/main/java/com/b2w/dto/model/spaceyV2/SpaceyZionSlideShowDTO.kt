/*
 * Builds a slide-show component whose slides can be any component type, because each element under
 * items goes to SpaceyParser.parseSpacey instead of a fixed product parser.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyZionSlideShowDTO(
    @JsonProperty("id")
    override val id: String?,

    @JsonProperty("position")
    val position: String? = null,

    @JsonProperty("type")
    override val type: String = "ZionSlideShow",

    @JsonProperty("items")
    val items: List<SpaceyComponentDTO>,

    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
): SpaceyComponentDTO {

    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyZionSlideShowDTO {

            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()

            // filterNotNull drops the elements the parser returns null for, so the slide list can
            // be shorter than the JSON array; no cast is needed, since items is a plain List.
            val list = jsonNode.at("/items").toList { SpaceyParser.parseSpacey(it) }.filterNotNull()

            val debugInfo = jsonNode.at("/_debugInfo").asText()
            // No title is read, and type keeps its default of ZionSlideShow.
            return SpaceyZionSlideShowDTO(
                id = id,
                position = position,
                items = list,
                debugInfo = debugInfo
            )
        }
    }
}
