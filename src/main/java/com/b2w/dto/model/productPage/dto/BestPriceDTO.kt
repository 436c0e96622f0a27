/*
 * Holds best-price texts, filled either by Jackson binding or by fromJson, which reads each field
 * from a top-level property of a tree.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class BestPriceDTO(
    @JsonProperty("headline") val headline: String?,
    @JsonProperty("text") val text: String?,
    @JsonProperty("bottomline") val bottomline: String?,
    @JsonProperty("discountText") val discountText: String?,
) {
    companion object {
        /**
         * Each field is read through a JSON Pointer; a missing or JSON-null property yields null,
         * while a number or boolean yields its text form.
         */
        fun fromJson(jsonNode: JsonNode): BestPriceDTO {
            return jsonNode.let {
                BestPriceDTO(
                    jsonNode.at("/headline").asText(null),
                    jsonNode.at("/text").asText(null),
                    jsonNode.at("/bottomline").asText(null),
                    jsonNode.at("/discountText").asText(null),
                    )
            }
        }
    }

}
