/*
 * Turns one recommendation node into a SpaceyRecommendationDTO: scalar fields come from JSON
 * Pointer lookups, products from CarouselProductDTO.fromJson, and extraParams from re-parsing that
 * subtree as a map; unknown keys are ignored when Jackson binds the class directly.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyRecommendationDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "Recommendation",
    @JsonProperty("position")
    val position: String? = null,
    @JsonProperty("title")
    val title: String? = "",
    @JsonProperty("placementId")
    val placementId: String,
    @JsonProperty("_debugInfo")
    val debugInfo: String? = null,
    @JsonProperty("products")
    val products: List<CarouselProductDTO>? = null,
    @JsonProperty("buttonLink")
    val buttonLink: String? = null,
    @JsonProperty("buttonText")
    val buttonText: String? = null,
    @JsonProperty("extraParams")
    val extraParams: Map<String, String>? = null
) : SpaceyComponentDTO {
    companion object {
        /**
         * Unlike the carousel, type is copied from the payload, so the "Recommendation" default
         * only applies to callers that omit it.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyRecommendationDTO {
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()
            val title = jsonNode.at("/title").asText()
            val placementId = jsonNode.at("/placementId").asText()
            val type = jsonNode.at("/type").asText()
            val debugInfo = jsonNode.at("/_debugInfo").asText()

            val productList = jsonNode.at("/products").toList { CarouselProductDTO.fromJson(it) }
            // asText(null) yields null for an absent key, so the optional button fields stay null,
            // while fields read with plain asText() get text instead.
            val buttonLink = jsonNode.at("/buttonLink").asText(null)
            val buttonText = jsonNode.at("/buttonText").asText(null)

            // extraParams is re-read as a plain map only when present in the payload
            val extraParamsNode = jsonNode.at("/extraParams")
            val extraParams = if(!extraParamsNode.isMissingNode) {
                // The subtree is written back to JSON text and read by a new ObjectMapper; a JSON
                // null is not a missing node, so "null" is parsed and extraParams still ends up
                // null.
                val jsonExtraParams = extraParamsNode.toString()
                val mapper = ObjectMapper().apply {
                    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                }
                mapper.readValue(jsonExtraParams, Map::class.java)
            } else null

            return SpaceyRecommendationDTO(
                id = id,
                type = type,
                position = position,
                title = title,
                placementId = placementId,
                debugInfo = debugInfo,
                products = productList,
                buttonLink = buttonLink,
                buttonText = buttonText,
                extraParams = extraParams as Map<String, String>?
            )
        }
    }
}
