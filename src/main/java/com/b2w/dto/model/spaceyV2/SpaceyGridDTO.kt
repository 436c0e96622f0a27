/*
 * Holds a grid component with its column count, nested child components and margin flags, and can
 * be built either by Jackson's annotated binding or by fromJson, which reads each field by JSON
 * pointer. Each node under items goes through SpaceyParser.parseSpacey, so the grid's children are
 * whatever component types that parser produces.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyGridDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String = "zion-grid",
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("columns") val columns: Int,
    @JsonProperty("items") val items: List<SpaceyComponentDTO?>?,
    @JsonProperty("innerHorizontalMargin") val innerHorizontalMargin: Boolean = false,
    @JsonProperty("innerVerticalMargin") val innerVerticalMargin: Boolean = false,
    @JsonProperty("_debugInfo") val debugInfo: String? = null,
) : SpaceyComponentDTO {

    companion object {
        /**
         * Builds the grid by hand without reading type, so the constructor default always applies.
         * When a text field is missing, asText returns an empty string rather than null, and a
         * missing columns value reads as 0.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyGridDTO {

            val id: String? = jsonNode.at("/id").asText()
            val position: String? = jsonNode.at("/position").asText()
            val items = jsonNode
                .at("/items")
                .toList { jsonTree ->
                    SpaceyParser.parseSpacey(jsonTree)
                }
            val columns = jsonNode.at("/columns").asInt()
            // Absent margin flags become true here, while the constructor defaults them to false,
            // so the same input can give different flags depending on how the object is built.
            val innerHorizontalMargin = jsonNode.at("/innerHorizontalMargin").asBoolean(true)
            val innerVerticalMargin = jsonNode.at("/innerVerticalMargin").asBoolean(true)
            val debugInfo: String? = jsonNode.at("/_debugInfo").asText()

            return SpaceyGridDTO(
                id = id,
                position = position,
                columns = columns,
                items = items,
                innerHorizontalMargin = innerHorizontalMargin,
                innerVerticalMargin = innerVerticalMargin,
                debugInfo = debugInfo
            )
        }
    }
}
