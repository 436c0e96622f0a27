/*
 * Models one filter group of a search response. It is built either by Jackson binding through the
 * annotated constructor or by fromJson, which reads a JsonNode field by field with JSON Pointer
 * paths and passes each option element to OptionsDTO.fromJson.
 */
package com.b2w.dto.model.search.filter.dto

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class AggregationsDTO(
        @JsonProperty("id")
        val id: String,
        @JsonProperty("title")
        val title: String,
        @JsonProperty("type")
        val type: String,
        @JsonProperty("filtered")
        val filtered: Boolean,
        @JsonProperty("options")
        val options: List<OptionsDTO>,
        @JsonProperty("selectionType")
        val selectionType: String?

) {
    companion object {
        fun fromJson(jsonNode: JsonNode): AggregationsDTO {
            val id = jsonNode.at("/id").asText("")
            val title = jsonNode.at("/title").asText("")
            val type = jsonNode.at("/type").asText("")
            val filtered = jsonNode.at("/filtered").asBoolean(false)
            val options = jsonNode.at("/options").toList {
                OptionsDTO.fromJson(it)
            }
            // Unlike the other text fields, selectionType defaults to null, so an absent or JSON
            // null key leaves it null rather than empty.
            val selectionType = jsonNode.at("/selectionType").asText(null)
            return AggregationsDTO(
                    id, title, type, filtered, options, selectionType
            )

        }
    }
}
