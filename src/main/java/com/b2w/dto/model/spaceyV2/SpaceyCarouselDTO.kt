/*
 * Builds a carousel component from a JSON tree: a title, an optional action and a list of product
 * DTOs. Jackson can bind the data class directly through its annotated constructor. fromJson
 * instead reads each field by JSON pointer, hands each item to the product DTO's own parser, and
 * leaves type at its default.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

/*
* class for spacey carousel ZionCarousel
* */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyCarouselDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "ZionCarousel",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("title")
    val title: String? = "",
    @JsonProperty("action")
    val action: ActionDTO? = null,
    @JsonProperty("items")
    val items: ArrayList<SpaceyProductDTO>,
    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
) : SpaceyComponentDTO {

    companion object {
        /**
         * The action branch uses Jackson's readValue, which throws this exception when the action
         * JSON is malformed or cannot be mapped.
         */
        @Throws(JsonProcessingException::class)
        fun fromJson(jsonNode: JsonNode): SpaceyCarouselDTO {
            // A missing field yields an empty string here rather than null, so position and
            // debugInfo are never null after this parser runs.
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()
            val title = jsonNode.at("/title").asText()
            val node = jsonNode.at("/action")
            val action = if (node.isMissingNode) {
                null
            } else {
                // The action subtree is written back to text and parsed again by a fresh mapper
                // that ignores unknown properties.
                node.toString().let { json ->
                    ObjectMapper().apply {
                        configure(
                            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                            false
                        )
                    }.readValue(json, ActionDTO::class.java)
                }
            }
            val items = jsonNode.at("/items").toList { SpaceyProductDTO.fromJson(it) } as ArrayList<SpaceyProductDTO>
            val debugInfo = jsonNode.at("/_debugInfo").asText()

            return SpaceyCarouselDTO(
                id = id,
                position = position,
                title = title,
                action = action,
                items = items,
                debugInfo = debugInfo
            )
        }
    }
}
