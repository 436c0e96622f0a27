/*
 * Carries delivery timing as strings, with the JSON field "when" mapped to the property named at,
 * and is Java Serializable rather than Parcelable.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryInfo(
    @JsonProperty("when")
    val at: String,
    @JsonProperty("hour")
    val hour: String? = null,
    @JsonProperty("date")
    val date: String? = null,
    @JsonProperty("type")
    val type: String? = null
) : Serializable {
    companion object {
        /**
         * Only when, hour and date are read here, so type keeps its default null; asText returns
         * text rather than null when a field is absent.
         */
        fun fromJson(jsonNode: JsonNode): DeliveryInfo = DeliveryInfo(
            at = jsonNode.at("/when").asText(),
            hour = jsonNode.at("/hour").asText(),
            date = jsonNode.at("/date").asText()
        )
    }
}
