/*
 * Describes a navigation component holding image items, bound by Jackson or built from a JsonNode
 * tree via fromJson, which parses each entry under items with SpaceyImageDTO.fromJson and leaves
 * type at its "zion-navigation" default.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyZionNavigationDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("type") override val type: String = "zion-navigation",
    @JsonProperty("navigationTitle") val navigationTitle: String? = null,
    @JsonProperty("items") val items: ArrayList<SpaceyImageDTO>,
    @JsonProperty("_debugInfo") val debugInfo: String? = null
) : SpaceyComponentDTO {

    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyZionNavigationDTO {
            // Missing scalar fields become empty text through asText(), not null, even though
            // these properties are nullable.
            val id =
                jsonNode.at("/id").asText()
            val position =
                jsonNode.at("/position").asText()
            val navigationTitle =
                jsonNode.at("/navigationTitle").asText()
            // Each element under items is mapped with SpaceyImageDTO.fromJson; the cast matches
            // the ArrayList type that the items property declares.
            val items =
                jsonNode.at("/items").toList { SpaceyImageDTO.fromJson(it) } as ArrayList<SpaceyImageDTO>
            val debugInfo =
                jsonNode.at("/_debugInfo").asText()

            return SpaceyZionNavigationDTO(
                id = id,
                position = position,
                navigationTitle = navigationTitle,
                items = items,
                debugInfo = debugInfo
            )
        }
    }
}
