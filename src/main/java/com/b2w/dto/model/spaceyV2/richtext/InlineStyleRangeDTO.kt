/*
 * Holds a styled span of block text as offset, length and style name, built by Jackson binding or
 * by fromJson.
 */
package com.b2w.dto.model.spaceyV2.richtext

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class InlineStyleRangeDTO(
    @JsonProperty("offset") val offset : Int?,
    @JsonProperty("length") val length : Int?,
    @JsonProperty("style") val style : String?
) {
    companion object {
        /**
         * Missing numbers read as 0 through asInt, so a range lacking offset gets offset 0 instead
         * of null.
         */
        fun fromJson(jsonNode: JsonNode) = InlineStyleRangeDTO(
            offset = jsonNode.at("/offset").asInt(),
            length = jsonNode.at("/length").asInt(),
            style = jsonNode.at("/style").asText()
        )
    }
}
