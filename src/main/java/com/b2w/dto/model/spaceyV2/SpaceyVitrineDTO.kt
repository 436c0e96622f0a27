/*
 * Describes a vitrine component with an optional link, bound by Jackson or built from a JsonNode
 * tree via fromJson, which copies six fields one by one and keeps absent ones as null.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyVitrineDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String = "zion-vitrine",
    @JsonProperty("position") val position: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("_link") val link: String?,
    @JsonProperty("_debugInfo") val debugInfo: String?
) : SpaceyComponentDTO {

    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyVitrineDTO {
            // asText(null) returns null for missing or JSON-null nodes, unlike the no-argument
            // form used by the title and navigation parsers.
            val id =
                jsonNode.at("/id").asText(null)
            val type =
                jsonNode.at("/type").asText(null)
            val position =
                jsonNode.at("/position").asText(null)
            val title =
                jsonNode.at("/title").asText(null)
            val link =
                jsonNode.at("/_link").asText(null)
            val debugInfo =
                jsonNode.at("/_debugInfo").asText(null)

            // type is taken from the JSON as well, so the "zion-vitrine" default applies only when
            // the constructor is called without it.
            return SpaceyVitrineDTO(
                id = id,
                type = type,
                position = position,
                title = title,
                link = link,
                debugInfo = debugInfo
            )
        }
    }
}
