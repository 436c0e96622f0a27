/*
 * Holds a chip's title and link. Jackson binds the link from the "_link" key, and fromJson builds
 * the same object by hand from a JsonNode.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChipDTO(
    @JsonProperty("title") val title: String,
    @JsonProperty("_link") val link: String
) {
    companion object {
        /**
         * Both lookups use JSON Pointer, so an absent key yields the missing node's text, not an
         * exception.
         */
        fun fromJson(jsonNode: JsonNode): ChipDTO {
            return ChipDTO(
                jsonNode.at("/title").asText(),
                jsonNode.at("/_link").asText()
            )
        }
    }
}
