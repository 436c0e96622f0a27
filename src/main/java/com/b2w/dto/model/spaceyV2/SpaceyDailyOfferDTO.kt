/*
 * Models a daily offer component with display texts, start and final dates kept as raw strings,
 * and a list of products. It is built either by Jackson or by fromJson, which converts each item
 * node through SpaceyProductDTO.fromJson.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * Unknown keys are ignored, and the JSON key "title" fills mainText.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyDailyOfferDTO(
        @JsonProperty("id") override val id: String?,
        @JsonProperty("position") val position: String? = null,
        @JsonProperty("type") override val type: String = "daily-offer-component",
        @JsonProperty("title") val mainText: String? = null,
        @JsonProperty("subtitle") val subtitle: String? = null,
        @JsonProperty("timerText") val timerText: String? = null,
        @JsonProperty("startDate") val startDate: String? = null,
        @JsonProperty("finalDate") val finalDate: String? = null,
        @JsonProperty("items") val items: ArrayList<SpaceyProductDTO>,
        @JsonProperty("_debugInfo") val debugInfo: String? = null) : SpaceyComponentDTO {
    companion object {
        /**
         * Reads each field by JSON pointer, so asText() gives text rather than null for absent
         * fields, and type is never read, so it keeps its default.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyDailyOfferDTO {
            // The list from toList is cast to ArrayList, which needs toList to return an ArrayList
            // at runtime for this call to complete.
            return SpaceyDailyOfferDTO(
                    id = jsonNode.at("/id").asText(),
                    position = jsonNode.at("/position").asText(),
                    mainText = jsonNode.at("/title").asText(),
                    subtitle = jsonNode.at("/subtitle").asText(),
                    timerText = jsonNode.at("/timerText").asText(),
                    startDate = jsonNode.at("/startDate").asText(),
                    finalDate = jsonNode.at("/finalDate").asText(),
                    items = jsonNode.at("/items").toList { SpaceyProductDTO.fromJson(it) } as ArrayList<SpaceyProductDTO>,
                    debugInfo = jsonNode.at("/_debugInfo").asText()
            )
        }
    }
}
