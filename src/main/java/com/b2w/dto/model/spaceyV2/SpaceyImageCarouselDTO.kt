/*
 * Holds an image carousel with the number of items to show, an optional title and child
 * components. fromJson reads each field by JSON pointer, parses each child through
 * SpaceyParser.parseSpacey and keeps type at its constructor default.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyImageCarouselDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String = "ImageCarousel",
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("itemsToShow") val itemsToShow: Double,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("items") val items: ArrayList<SpaceyComponentDTO?>,
    @JsonProperty("_debugInfo") val debugInfo: String? = null,
) : SpaceyComponentDTO {
    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyImageCarouselDTO {

            val id: String? = jsonNode.at("/id").asText()
            val position: String? = jsonNode.at("/position").asText()
            // An absent itemsToShow reads as 0.0, and a fractional value such as 2.5 is kept as it
            // is.
            val itemsToShow = jsonNode.at("/itemsToShow").asDouble()
            // Passing null as the default makes an absent title null, whereas id, position and
            // debugInfo fall back to asText's empty string.
            val title: String? = jsonNode.at("/title").asText(null)
            // The cast requires toList to return an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            val items = jsonNode
                .at("/items")
                .toList { jsonTree ->
                    SpaceyParser.parseSpacey(jsonTree)
                } as ArrayList<SpaceyComponentDTO?>
            val debugInfo: String? = jsonNode.at("/_debugInfo").asText()

            return SpaceyImageCarouselDTO(
                id = id,
                position = position,
                itemsToShow = itemsToShow,
                title = title,
                items = items,
                debugInfo = debugInfo
            )
        }
    }
}
