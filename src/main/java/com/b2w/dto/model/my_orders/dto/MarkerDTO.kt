/*
 * Holds a marker parsed from JSON: a nested location, name, image, motorized flag and vehicleType,
 * each nullable so any may be absent; extra keys are ignored.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MarkerDTO(
    @JsonProperty("location") val location: LocationDTO?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("image") val image: String?,
    @JsonProperty("motorized") val motorized: Boolean?,
    @JsonProperty("vehicleType") val vehicleType: String?
)
