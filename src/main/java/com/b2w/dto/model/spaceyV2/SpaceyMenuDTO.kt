/*
 * Describes a menu component and its items, either bound by Jackson or built from a JsonNode by
 * fromJson, which hands the node at /items to SpaceyMenuItemDTO.fromJson for each entry.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyMenuDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "zion-menu",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("items")
    val items: List<SpaceyMenuItemDTO>
) : SpaceyComponentDTO {

    companion object {

        /**
         * type is not read here, so it always keeps "zion-menu", whatever the JSON holds.
         */
        fun fromJson(jsonNode: JsonNode) = SpaceyMenuDTO(
            id = jsonNode.at("/id").asText(),
            position = jsonNode.at("/position").asText(),
            items = jsonNode.at("/items").toList { SpaceyMenuItemDTO.fromJson(it) }
        )
    }
}
