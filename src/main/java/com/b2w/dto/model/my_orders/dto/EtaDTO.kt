/*
 * Holds the message, etaInHour flag and optional date read from JSON; any JSON keys not listed
 * here are skipped.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EtaDTO(
    @JsonProperty("message") val message: String,
    @JsonProperty("etaInHour") val etaInHour: Boolean,
    @JsonProperty("date") val date: String?
)
