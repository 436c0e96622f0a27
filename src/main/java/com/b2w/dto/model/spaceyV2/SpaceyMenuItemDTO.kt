/*
 * Describes one menu entry, a title with a deeplink, created by Jackson binding or by fromJson,
 * which SpaceyMenuDTO.fromJson calls for each item.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyMenuItemDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "zion-menu-item",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("deeplink")
    val deeplink: String
) : SpaceyComponentDTO {

    companion object {

        /**
         * type is left at its default "zion-menu-item"; a missing title or deeplink becomes an
         * empty string through asText, never null.
         */
        fun fromJson(jsonNode: JsonNode) = SpaceyMenuItemDTO(
            id = jsonNode.at("/id").asText(),
            position = jsonNode.at("/position").asText(),
            title = jsonNode.at("/title").asText(),
            deeplink = jsonNode.at("/deeplink").asText()
        )
    }
}
