/*
 * Holds a latitude and longitude pair; it is serializable and can be read from JSON by Jackson or
 * by fromJson.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoLocation(
    @JsonProperty("latitude")
    val latitude: Double,

    @JsonProperty("longitude")
    val longitude: Double
) : Serializable {
    companion object {
        /**
         * asDouble() gives 0.0 for a missing or non-numeric coordinate instead of throwing, while
         * the text "1.5" parses to 1.5.
         */
        fun fromJson(jsonNode: JsonNode): GeoLocation {
            return GeoLocation(
                jsonNode.at("/latitude").asDouble(),
                jsonNode.at("/longitude").asDouble()
            )
        }
    }
}
