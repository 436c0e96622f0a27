/*
 * Holds a price parsed from JSON. Both amounts stay strings exactly as received.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped rather than failing parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceDTO(
    @JsonProperty("value") val value: String,
    @JsonProperty("total") val total: String
)
