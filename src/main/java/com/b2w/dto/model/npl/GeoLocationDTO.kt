/*
 * Carries a latitude and longitude pair that supports Java serialization and can be read from JSON
 * by Jackson binding or by the tree-based factory.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoLocationDTO(
    @JsonProperty("latitude")
    val latitude: Double,
    @JsonProperty("longitude")
    val longitude: Double
) : Serializable {

    companion object {

        /**
         * asDouble turns a missing or non-numeric field into 0.0, so a broken payload yields
         * coordinates at zero rather than an error.
         */
        fun fromJson(jsonNode: JsonNode): GeoLocationDTO {

            val latitude = jsonNode.at("/latitude").asDouble()
            val longitude = jsonNode.at("/longitude").asDouble()
            return GeoLocationDTO(latitude, longitude)
        }
    }
}
