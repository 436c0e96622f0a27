/*
 * Carries a corrected search term and its link, built either by Jackson annotations or by
 * fromJson.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown =  true)
data class AutoCorrectDTO(
        @JsonProperty("term") val correctedTerm: String,
        @JsonProperty("_ignoreSuggestionLink") val link: String?
) {
    companion object {
        fun fromJson(jsonNode: JsonNode): AutoCorrectDTO {

            val term: String = jsonNode.at("/term").asText()

            // asText() without a default never yields null, so link is non-null on this path even
            // when the field is absent.
            val link: String? = jsonNode.at("/_ignoreSuggestionLink").asText()

            return AutoCorrectDTO(term, link)
        }
    }
}
