/*
 * Represents a single selectable value inside a filter group, with its hit count and two link
 * strings. fromJson reads it from a JsonNode and gives every field a fallback, so none is left
 * null.
 */
package com.b2w.dto.model.search.filter.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class OptionsDTO(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("value")
        val value: String,
        @JsonProperty("filtered")
        val filtered: Boolean,
        @JsonProperty("count")
        val count: Long,
        @JsonProperty("_aggregationsLink")
        val aggregationsLink: String,
        @JsonProperty("_link")
        val link: String
) {
    companion object {
        fun fromJson(jsonNode: JsonNode): OptionsDTO {
            val title = jsonNode.at("/title").asText("")
            val value = jsonNode.at("/value").asText("")
            val filtered = jsonNode.at("/filtered").asBoolean(false)
            // count becomes 0 when the key is missing or its value cannot be read as a long.
            val count = jsonNode.at("/count").asLong(0L)
            val link = jsonNode.at("/_link").asText("")
            val aggregationsLink = jsonNode.at("/_aggregationsLink").asText("")

            // Arguments follow constructor order, where aggregationsLink comes before link, even
            // though the two were read the other way round.
            return OptionsDTO(
                    title, value, filtered, count, aggregationsLink, link
            )
        }
    }
}
