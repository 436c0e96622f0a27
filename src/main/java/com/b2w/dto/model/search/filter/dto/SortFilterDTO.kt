/*
 * Holds one search sort option; Jackson binds it from JSON while skipping unknown keys, or
 * fromJson builds it from a tree node.
 */
package com.b2w.dto.model.search.filter.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SortFilterDTO(

    @JsonProperty("title")
    val title: String?,

    @JsonProperty("value")
    val value: String?,

    @JsonProperty("_link")
    val link: String?,

    @JsonProperty("selected")
    val selected: Boolean?

) {
    companion object {
        /**
         * Reads each field by JSON Pointer, so absent keys never yield null: missing text fields
         * come back as non-null strings and a missing selected comes back as false.
         */
        fun fromJson(jsonNode: JsonNode) = SortFilterDTO(
            title = jsonNode.at("/title").asText(),
            value = jsonNode.at("/value").asText(),
            link = jsonNode.at("/_link").asText(),
            selected = jsonNode.at("/selected").asBoolean()
        )
    }
}
