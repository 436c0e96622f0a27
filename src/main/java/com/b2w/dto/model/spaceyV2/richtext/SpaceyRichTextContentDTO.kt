/*
 * Builds the rich-text content model from a Jackson tree by hand. fromJson parses each node of the
 * blocks array through BlockDTO's own fromJson, and hands the entityMap object to a separate
 * Jackson conversion. As a result, entities are bound by type, so their field mapping follows
 * EntityDTO's annotations rather than hand-written path reads.
 */
package com.b2w.dto.model.spaceyV2.richtext

import com.b2w.dto.model.spaceyV2.extensions.toList
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

data class SpaceyRichTextContentDTO (
    @JsonProperty("blocks")
    val blocks: List<BlockDTO>?,

    @JsonProperty("entityMap")
    val entityMap: Map<String, EntityDTO>
) {

    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyRichTextContentDTO {
            return SpaceyRichTextContentDTO(
                blocks = jsonNode.at("/blocks").toList(BlockDTO.Companion::fromJson),
                entityMap = getEntityMap(jsonNode.at("/entityMap"))
            )
        }

        /**
         * A new mapper is built on each call and set to skip unknown properties, so extra keys
         * inside an entity do not make the conversion fail.
         */
        private fun getEntityMap(jsonNode: JsonNode): Map<String, EntityDTO> {
            return ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(jsonNode, object : TypeReference<Map<String, EntityDTO>>() {})
        }
    }
}
