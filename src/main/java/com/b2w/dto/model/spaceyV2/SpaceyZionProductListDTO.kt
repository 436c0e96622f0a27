/*
 * Builds a product-list component from a JSON tree the same way as the grid: fields come from JSON
 * Pointer lookups, and items are mapped one by one through SpaceyProductDTO.fromJson.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Jackson data binding skips unknown properties for this class, while fromJson reads only the
 * fields it asks for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyZionProductListDTO(
    @JsonProperty("id")
    override val id: String?,

    @JsonProperty("position")
    val position: String? = null,

    @JsonProperty("type")
    override val type: String = "zion-product-list",

    @JsonProperty("items")
    val items: ArrayList<SpaceyProductDTO>,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
): SpaceyComponentDTO {

    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyZionProductListDTO {

            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()

            val list = jsonNode.at("/items").toList { SpaceyProductDTO.fromJson(it) } as ArrayList<SpaceyProductDTO>

            val debugInfo = jsonNode.at("/_debugInfo").asText()
            // asText(null) keeps title null when the field is absent or JSON null, while the other
            // text fields fall back to a non-null string.
            val title = jsonNode.at("/title").asText(null)

            return SpaceyZionProductListDTO(
                id = id,
                position = position,
                items = list,
                title = title,
                debugInfo = debugInfo
            )
        }
    }
}
