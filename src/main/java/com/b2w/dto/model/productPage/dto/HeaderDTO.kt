/*
 * Holds header text and color, bound by Jackson or built by hand from a JsonNode.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class HeaderDTO(
    @JsonProperty("text") val text: String?,
    @JsonProperty("color") val color: String?
) {
    companion object {
        /**
         * at() takes JSON Pointer paths; a missing or null node makes asText(null) return null.
         */
        fun fromJson(jsonNode: JsonNode) = HeaderDTO(
                jsonNode.at("/text").asText(null),
                jsonNode.at("/color").asText(null))
    }
}
