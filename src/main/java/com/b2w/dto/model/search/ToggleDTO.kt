/*
 * Describes one selectable toggle from JSON, built by Jackson from the annotated keys or by
 * fromJson reading each field from a tree node.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class ToggleDTO(
        @JsonProperty("id")
        val id: String?,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("image")
        val image: String?,
        @JsonProperty("_link")
        val link: String,
        @JsonProperty("selected")
        val selected: Boolean?
) {
    companion object {
        /**
         * Unlike the nullable constructor types, this path never yields null fields: asText and
         * asBoolean turn absent keys into default text and false.
         */
        fun fromJson(jsonNode: JsonNode): ToggleDTO = ToggleDTO(
                id = jsonNode.at("/id").asText(),
                name = jsonNode.at("/name").asText(),
                image = jsonNode.at("/image").asText(),
                link = jsonNode.at("/_link").asText(),
                selected = jsonNode.at("/selected").asBoolean())
    }
}
