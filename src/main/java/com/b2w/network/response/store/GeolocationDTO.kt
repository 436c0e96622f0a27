/*
 * Reads a latitude and longitude pair from JSON and exposes each as a non-null Double.
 */
package com.b2w.network.response.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeolocationDTO(

    @JsonProperty("latitude")
    private val _latitude: Double?,

    @JsonProperty("longitude")
    private val _longitude: Double?

) {
    /**
     * A missing value reads as 0.0, so callers cannot tell it apart from a real zero coordinate.
     */
    val latitude: Double get() = _latitude ?: 0.0

    val longitude: Double get() = _longitude ?: 0.0
}
