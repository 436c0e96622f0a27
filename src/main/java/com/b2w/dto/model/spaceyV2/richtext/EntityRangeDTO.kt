/*
 * Holds an entity range as offset, length and integer key, built by Jackson binding or by
 * fromJson.
 */
package com.b2w.dto.model.spaceyV2.richtext

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class EntityRangeDTO(
    @JsonProperty("offset") val offset : Int?,
    @JsonProperty("length") val length : Int?,
    @JsonProperty("key") val key : Int?
) {
    companion object {
        /**
         * asInt gives 0 for an absent or non-numeric field, so a missing offset, length or key
         * reads as 0 rather than null.
         */
        fun fromJson(jsonNode: JsonNode) = EntityRangeDTO(
            offset = jsonNode.at("/offset").asInt(),
            length = jsonNode.at("/length").asInt(),
            key = jsonNode.at("/key").asInt()
        )
    }
}
