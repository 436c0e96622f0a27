/*
 * Holds when a delivery happens and optional hour, date and type. The JSON key "when" maps onto
 * the property named at.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryInfoDTO constructor(
    @JsonProperty("when") val at: String,
    @JsonProperty("hour") val hour: String? = null,
    @JsonProperty("date") val date: String? = null,
    @JsonProperty("type") val type: String? = null
) {
    companion object {
        /**
         * Hour and date come from asText(), so on this path they are always strings, even when
         * absent, never null. The type is left at its null default.
         */
        fun fromJson(jsonNode: JsonNode): DeliveryInfoDTO {
            return DeliveryInfoDTO(
                jsonNode.at("/when").asText(),
                jsonNode.at("/hour").asText(),
                jsonNode.at("/date").asText()
            )
        }
    }
}
