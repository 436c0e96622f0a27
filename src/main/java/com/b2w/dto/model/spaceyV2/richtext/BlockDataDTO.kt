/*
 * Holds a block's alignment, filled either by Jackson binding or by fromJson reading the align
 * field.
 */
package com.b2w.dto.model.spaceyV2.richtext

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class BlockDataDTO(
    @JsonProperty("align") val align : String?
) {
    companion object {
        fun fromJson(jsonNode: JsonNode) = BlockDataDTO(
            align = jsonNode.at("/align").asText()
        )
    }
}
