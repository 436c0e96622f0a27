/*
 * Describes a badge with a required type and optional text, HTML text, id, style and colours.
 * Jackson can bind it directly, or fromJson can build it from a JsonNode.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class BadgeDTO(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("htmlText")
    val htmlText: String? = null,
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("style")
    val style: String? = null,
    @JsonProperty("color")
    val color: String? = null,
    @JsonProperty("backgroundColor")
    val backgroundColor: String? = null
) {

    companion object {
        /**
         * Each field is read with a JSON Pointer lookup. asText never returns null, so fields that
         * are absent or JSON null still arrive as text. The null defaults therefore never apply on
         * this path, and every optional property ends up set.
         */
        fun fromJson(jsonNode: JsonNode): BadgeDTO {
            val type = jsonNode.at("/type").asText()
            val id = jsonNode.at("/id").asText()
            val text = jsonNode.at("/text").asText()
            val htmlText = jsonNode.at("/htmlText").asText()
            val style = jsonNode.at("/style").asText()
            val color = jsonNode.at("/color").asText()
            val backgroundColor = jsonNode.at("/backgroundColor").asText()
            return BadgeDTO(
                type = type,
                text = text,
                htmlText = htmlText,
                id = id,
                style = style,
                color = color,
                backgroundColor = backgroundColor
            )
        }
    }
}
