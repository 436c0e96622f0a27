/*
 * Holds one image banner component. It can be filled by Jackson data binding through the
 * @JsonProperty names, or by fromJson reading a tree node with JSON Pointer lookups. Both routes
 * map the JSON key image onto source and _debugInfo onto debugInfo.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * During binding, keys with no matching property are skipped instead of failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyImageDTO(
    @JsonProperty("id")
    override val id: String?,
    @JsonProperty("type")
    override val type: String = "banner",
    @JsonProperty("position")
    val position: String? = null,
    // Link for action on click
    @JsonProperty("link")
    val link: String?,
    @JsonProperty("alt")
    val alt: String?,
    // Link for the actual image
    @JsonProperty("image")
    val source: String?,
    @JsonProperty("height")
    val height: Int,
    @JsonProperty("width")
    val width: Int,
    @JsonProperty("titleBanner")
    val titleBanner: String?,
    @JsonProperty("_debugInfo")
    val debugInfo: String? = null
) : SpaceyComponentDTO {

    companion object {

        fun fromJson(
            jsonNode: JsonNode
        ): SpaceyImageDTO {
            // type is not read here, so it keeps banner whatever the node holds. asText never
            // yields null, and a missing height or width gives 0.
            return SpaceyImageDTO(
                jsonNode.at("/id").asText(),
                position = jsonNode.at("/position").asText(),
                link = jsonNode.at("/link").asText(),
                alt = jsonNode.at("/alt").asText(),
                source = jsonNode.at("/image").asText(),
                height = jsonNode.at("/height").asInt(),
                width = jsonNode.at("/width").asInt(),
                titleBanner = jsonNode.at("/titleBanner").asText(),
                debugInfo = jsonNode.at("/_debugInfo").asText()
            )
        }
    }
}
