/*
 * Cart progress values read from JSON; CartDTO falls back to 0.0 and empty strings when this
 * object is absent.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CartProgressDTO(
    @JsonProperty("value") val value: Double,
    @JsonProperty("minimumValue") val minimumValue: String,
    @JsonProperty("remaining") val remaining: String
)
