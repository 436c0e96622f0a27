/*
 * Carrier record read from JSON, with unknown keys skipped.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the nullable DTOs here, every field is non-nullable and has no default, and transitTime
 * is the only one typed as an Int.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CarrierDTO(
    @JsonProperty("collectDate") val collectDate: String,
    @JsonProperty("contractId") val contractId: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("returnDate") val returnDate: String,
    @JsonProperty("returnType") val returnType: String,
    @JsonProperty("transitTime") val transitTime: Int
)
