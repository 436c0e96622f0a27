/*
 * Holds a progress reading bound from JSON by Jackson: a numeric value plus minimum and remaining
 * amounts kept as text.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProgressDTO(
        @JsonProperty("value") val value: Double,
        @JsonProperty("minimumValue") val minimumValue: String,
        @JsonProperty("remaining") val remaining: String
)
