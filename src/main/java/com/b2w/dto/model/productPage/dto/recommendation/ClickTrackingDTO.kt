/*
 * Holds an optional tracking URL, filled either by Jackson binding or by reading a JsonNode
 * directly.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class ClickTrackingDTO(@JsonProperty("trackingUrl") val trackingUrl: String?){
    companion object {
        fun fromJson(jsonNode: JsonNode): ClickTrackingDTO {
            // at() follows a JSON Pointer; when trackingUrl is absent or JSON null, asText(null)
            // yields null instead of text.
            val trackingUrl = jsonNode.at("/trackingUrl").asText(null)
            return ClickTrackingDTO(
                trackingUrl
            )
        }
    }
}
