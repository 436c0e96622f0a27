/*
 * Describes a title component that Jackson can bind directly or that fromJson builds by hand from
 * a JsonNode tree, reading fields by JSON Pointer.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyTitleDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String = "zion-title",
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("title") val title: String,
    @JsonProperty("_debugInfo") val debugInfo: String? = null
) : SpaceyComponentDTO {

    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyTitleDTO {
            // An absent field yields a missing node, and asText() on it gives empty text rather
            // than null, so no value read here is null.
            val id =
                jsonNode.at("/id").asText()
            val position =
                jsonNode.at("/position").asText()
            val title =
                jsonNode.at("/title").asText()
            val debugInfo =
                jsonNode.at("/_debugInfo").asText()

            // type is not passed, so every instance built here carries "zion-title".
            return SpaceyTitleDTO(
                id = id,
                position = position,
                title = title,
                debugInfo = debugInfo
            )
        }
    }
}
