/*
 * Holds a chip's title and a link taken from the JSON field "_link"; fromJson reads both by JSON
 * Pointer, and asText returns text rather than null when a field is missing.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class Chip(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("_link")
    val link: String
) {
    companion object {
        fun fromJson(jsonNode: JsonNode): Chip = Chip(
            title = jsonNode.at("/title").asText(),
            link = jsonNode.at("/_link").asText()
        )
    }
}
