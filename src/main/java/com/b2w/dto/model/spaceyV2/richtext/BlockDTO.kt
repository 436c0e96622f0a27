/*
 * Builds a rich-text block from JSON, either by Jackson binding on the property names or by
 * fromJson, which reads each scalar by JSON Pointer and hands the nested ranges and data object to
 * their own factories.
 */
package com.b2w.dto.model.spaceyV2.richtext

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class BlockDTO(
    @JsonProperty("key") val key : String?,
    @JsonProperty("text") val text : String?,
    @JsonProperty("type") val type : String?,
    @JsonProperty("depth") val depth : Int?,
    @JsonProperty("inlineStyleRanges") val inlineStyleRanges : List<InlineStyleRangeDTO>?,
    @JsonProperty("entityRanges") val entityRanges : List<EntityRangeDTO>?,
    @JsonProperty("data") val data : BlockDataDTO
) {
    companion object {
        /**
         * An absent path gives a missing node, not null, so asText and asInt fall back to defaults
         * and these scalars never come out null from this factory.
         */
        fun fromJson(jsonNode: JsonNode) = BlockDTO(
            key = jsonNode.at("/key").asText(),
            text = jsonNode.at("/text").asText(),
            type = jsonNode.at("/type").asText(),
            depth = jsonNode.at("/depth").asInt(),
            inlineStyleRanges = jsonNode.at("/inlineStyleRanges").toList { InlineStyleRangeDTO.fromJson(it) },
            entityRanges = jsonNode.at("/entityRanges").toList { EntityRangeDTO.fromJson(it) },
            data = BlockDataDTO.fromJson( jsonNode.at("/data"))
        )
    }
}
