/*
 * Reads the JSON keys latitude and longitude into the shorter lat and long properties; other keys
 * are ignored.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationDTO(
    @JsonProperty("latitude") val lat: Double,
    @JsonProperty("longitude") val long: Double
)
