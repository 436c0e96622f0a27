/*
 * Builds a width and height pair from a JSON tree node, where a missing key gives 0 through asInt.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.databind.JsonNode

class SpaceyImageSizeDTO(val width: Int, val height: Int) {

    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyImageSizeDTO {
            return SpaceyImageSizeDTO(
                jsonNode.at("/width").asInt(),
                jsonNode.at("/height").asInt()
            )
        }
    }
}
