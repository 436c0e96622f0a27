/*
 * Builds a product-grid component from a JSON tree by reading each field with a JSON Pointer
 * lookup and turning every element under items into a product through SpaceyProductDTO.fromJson.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class SpaceyZionProductGridDTO(
    @JsonProperty("id")
    override val id: String?,

    @JsonProperty("position")
    val position: String? = null,

    @JsonProperty("type")
    override val type: String = "zion-product-grid",

    @JsonProperty("items")
    val items: List<SpaceyProductDTO>,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
): SpaceyComponentDTO {

    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyZionProductGridDTO {

            // asText() returns text even when the pointer finds nothing, so id, position and
            // debugInfo are never null here; type is never read and keeps its default.
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()

            // The cast needs toList to return an ArrayList, otherwise a ClassCastException is
            // thrown.
            val list = jsonNode.at("/items").toList { SpaceyProductDTO.fromJson(it) } as ArrayList<SpaceyProductDTO>

            val title = jsonNode.at("/title").asText(null)
            val debugInfo = jsonNode.at("/_debugInfo").asText()

            return SpaceyZionProductGridDTO(
                id = id,
                position = position,
                items = list,
                title = title,
                debugInfo = debugInfo
            )
        }
    }
}
