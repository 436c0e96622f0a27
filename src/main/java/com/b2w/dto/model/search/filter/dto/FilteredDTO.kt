/*
 * Holds one applied filter entry, bound by Jackson or built by fromJson from a JsonNode through
 * JSON Pointer lookups.
 */
package com.b2w.dto.model.search.filter.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class FilteredDTO(
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("value")
        val value: String?,
        @JsonProperty("_aggregationsLink")
        val aggregationsLink: String?,
        @JsonProperty("_link")
        val link: String?,
        @JsonProperty("filtered")
        val filtered: Boolean?
) {
    companion object {

        fun fromJson(jsonNode: JsonNode): FilteredDTO {
            // These lookups use the no-argument asText and asBoolean. Although every field is
            // nullable, a missing key therefore yields an empty string or false rather than null.
            val title = jsonNode.at("/title").asText()
            val value = jsonNode.at("/value").asText()
            val link = jsonNode.at("/_link").asText()
            val aggregationsLink = jsonNode.at("/_aggregationsLink").asText()
            val filtered = jsonNode.at("/filtered").asBoolean()
            return FilteredDTO(
                    title, value, aggregationsLink, link, filtered
            )
        }
    }
}
