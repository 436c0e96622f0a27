/*
 * Builds a store repurchase placement by hand from a JsonNode; the title comes from the
 * componentTitle key, and type keeps its default.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.databind.JsonNode

data class SpaceyStoreRepurchasePlacementDTO(
    override val id: String?,
    override val type: String = "lasa-store-repurchase",
    val position: String?,
    val title: String?,
    val debugInfo: String? = null
) : SpaceyComponentDTO {

    companion object {
        /**
         * When a path is absent, at returns a missing node, so asText() gives an empty string for
         * id, position and title, while asText(null) keeps debugInfo null.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyStoreRepurchasePlacementDTO {
            return jsonNode.run {
                SpaceyStoreRepurchasePlacementDTO(
                    id = at("/id").asText(),
                    position = at("/position").asText(),
                    title = at("/componentTitle").asText(),
                    debugInfo = at("/_debugInfo").asText(null)
                )
            }
        }
    }
}
