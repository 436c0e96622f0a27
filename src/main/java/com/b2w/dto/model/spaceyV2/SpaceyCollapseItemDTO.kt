/*
 * Describes one entry of a collapsible component, with optional text and title. fromJson reads
 * every field by JSON pointer, so an absent field becomes an empty string rather than null. type
 * is never read and keeps its default. The collapse parser builds its items itself and sets ids
 * that replace any id given in the input.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * AppCraft componente equivalente spacey ZionCollapsible
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyCollapseItemDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "zion-collapse-item",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
) : SpaceyComponentDTO {
    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyCollapseItemDTO {
            return SpaceyCollapseItemDTO(
                id = jsonNode.at("/id").asText(),
                position = jsonNode.at("/position").asText(),
                text = jsonNode.at("/text").asText(),
                title = jsonNode.at("/title").asText(),
                debugInfo = jsonNode.at("/_debugInfo").asText(),
            )
        }
    }
}
