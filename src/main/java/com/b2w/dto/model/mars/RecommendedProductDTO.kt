/*
 * Holds one recommended product. It is filled either by Jackson binding through the JsonProperty
 * names, with unknown keys ignored, or by fromJson, which reads four fields by JSON pointer.
 */
package com.b2w.dto.model.mars

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class RecommendedProductDTO(
    @JsonProperty("clickTrackingURL")
    val clickTrackingURL: String? = null,

    @JsonProperty("clickURL")
    val clickURL: String? = null,

    @JsonProperty("id")
    val id: String? = null,

    @JsonProperty("productURL")
    val productURL: String? = null,

    @JsonProperty("ads")
    val ads: AdsDTO? = null

){
    companion object {
        /**
         * Each field is read with at(...).asText(), so an absent key gives an empty string rather
         * than null, while ads is not read and keeps its default null.
         */
        fun fromJson(jsonNode : JsonNode) : RecommendedProductDTO {
            return RecommendedProductDTO(
                clickTrackingURL = jsonNode.at("/clickTrackingURL").asText(),
                clickURL = jsonNode.at("/clickURL").asText(),
                id = jsonNode.at("/id").asText(),
                productURL = jsonNode.at("/productURL").asText()
            )
        }
    }
}
