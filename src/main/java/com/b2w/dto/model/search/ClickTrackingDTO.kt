/*
 * Holds click-tracking data, mapped by Jackson or by fromJson, which reads each field through a
 * JsonNode pointer.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class ClickTrackingDTO(
        @JsonProperty("trackingUrl") var trackingUrl: String?,
        @JsonProperty("chave") val chave : String?
) {

    companion object {
        fun fromJson(jsonNode: JsonNode): ClickTrackingDTO {
            // asText(null) returns null for absent or JSON-null fields, so either property may end
            // up null.
            return ClickTrackingDTO(
                    jsonNode.at("/trackingUrl").asText(null),
                    jsonNode.at("/chave").asText(null)
            )
        }
    }
}
