/*
 * Holds an order's tracking payload for Jackson: optional map markers for store, client and
 * courier, plus an optional ETA string.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TrackingDTO(
    @JsonProperty("store")
    val store: MarkerDTO?,
    @JsonProperty("client")
    val client: MarkerDTO?,
    @JsonProperty("courier")
    val courier: MarkerDTO?,
    @JsonProperty("eta")
    val eta: String?
)
