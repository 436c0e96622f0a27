/*
 * Carries one alert's message, level and link, bound by Jackson through annotations or built by
 * hand from a JsonNode.
 */
package com.b2w.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertDTO(
    @JsonProperty("message")
    var message: String,

    @JsonProperty("level")
    val level: String?,

    @JsonProperty("_link")
    val link: String?
) {
    companion object {
        /**
         * Missing fields come back from asText as empty strings rather than null, so level and
         * link are never null here; an explicit JSON null reads as the text "null".
         */
        fun fromJson(jsonNode: JsonNode): AlertDTO {
            val message = jsonNode.at("/message").asText()
            val level = jsonNode.at("/level").asText()
            val link = jsonNode.at("/_link").asText()
            return AlertDTO(message = message, level = level, link = link)
        }
    }
}
