/*
 * Builds a collapsible component from a JSON tree: a title, colours and a list of text items.
 * fromJson reads the scalar fields by JSON pointer. It builds each item inline rather than through
 * the item's own parser, so only text and title are read for each item and every item gets a
 * generated id.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toListIndexed
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * AppCraft componente equivalente spacey ZionCollapsible
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyCollapseDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "zion-collapse",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("backgroundColor")
    val backgroundColor: String? = null,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("titleColor")
    val titleColor: String? = null,
    @JsonProperty("items")
    val items: List<SpaceyCollapseItemDTO>?,
    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
) : SpaceyComponentDTO {
    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyCollapseDTO {
            // A missing id becomes an empty string. Items then get ids made from it plus their
            // index, so the id "promo" gives "promo_0", "promo_1", while an absent id gives "_0".
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()
            val backgroundColor = jsonNode.at("/backgroundColor").asText()
            val title = jsonNode.at("/title").asText()
            val titleColor = jsonNode.at("/titleColor").asText()
            // item ids are derived from the collapse id and the item index
            val items = jsonNode.at("/items").toListIndexed { index, itemNode ->
                    SpaceyCollapseItemDTO(
                        id = "${id}_$index",
                        text = itemNode.at("/text").asText(),
                        title = itemNode.at("/title").asText()
                    )
                }
            val debugInfo = jsonNode.at("/_debugInfo").asText()

            // type is not passed, so it is always "zion-collapse" whatever type the input
            // declares.
            return SpaceyCollapseDTO(
                id = id,
                position = position,
                backgroundColor = backgroundColor,
                title = title,
                titleColor = titleColor,
                items = items,
                debugInfo = debugInfo
            )
        }
    }
}
