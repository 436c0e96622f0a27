/*
 * Title and type of a price headline, mapped by Jackson or built from a JsonNode by fromJson.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown =  true)
data class PriceHeadlineDTO (
        @JsonProperty("title") val title: String,
        @JsonProperty("type") val type: String
) {
    companion object {
        fun fromJson(jsonNode: JsonNode): PriceHeadlineDTO? {

            // Only an explicit JSON null returns null; a missing node is not isNull, so it still
            // yields a DTO with non-null text fields.
            if(jsonNode.isNull) {
                return null
            }

            val title: String = jsonNode.at("/title").asText()
            val type: String = jsonNode.at("/type").asText()

            return PriceHeadlineDTO(title, type)
        }
    }
}
