/*
 * Models a container component whose items are themselves components. It is built either by
 * Jackson through the annotations or by hand through fromJson, which hands each child node to
 * SpaceyParser.parseSpacey and drops the children it returns null for.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyContentDTO(
        @JsonProperty("id") override val id: String?,
        @JsonProperty("type") override val type: String = SpaceyComponentType.GRID,
        @JsonProperty("position") val position: String? = null,
        @JsonProperty("items") val items: List<SpaceyComponentDTO>?,
        @JsonProperty("_debugInfo") val debugInfo: String? = null
) : SpaceyComponentDTO {

    companion object {
        /**
         * Type is never read from the node, so it always takes the GRID default, and asText()
         * gives text rather than null for absent fields.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyContentDTO {
            return SpaceyContentDTO(
                    jsonNode.at("/id").asText(),
                    position = jsonNode.at("/position").asText(),
                    items = jsonNode.at("/items").toList { SpaceyParser.parseSpacey(it) }.filterNotNull(),
                    debugInfo = jsonNode.at("/_debugInfo").asText()
            )
        }
    }

}
