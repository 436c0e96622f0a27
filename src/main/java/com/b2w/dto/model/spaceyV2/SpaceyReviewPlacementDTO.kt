/*
 * Builds a review placement component from a JSON tree with JSON Pointer lookups; the class has no
 * Jackson annotations, so fromJson is how it is filled here.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.databind.JsonNode

data class SpaceyReviewPlacementDTO(
    override val id: String?,
    override val type: String = "review-placement",
    val position: String?,
    val crmKey: String,
    val title: String
) : SpaceyComponentDTO {
    companion object {
        fun fromJson(jsonNode: JsonNode): SpaceyReviewPlacementDTO {
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()
            val title = jsonNode.at("/title").asText()
            val type = jsonNode.at("/type").asText()

            // The key is read as lowercase "crmkey".
            val crmKey = jsonNode.at("/crmkey").asText()
            // Arguments go by position in declaration order: id, type, position, crmKey, title.
            return SpaceyReviewPlacementDTO(id, type, position, crmKey, title)
        }
    }
}
