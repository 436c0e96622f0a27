package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the other DTOs here, quantity is a non-nullable Int with no default, so the JSON should
 * carry it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuantityActionDTO(
    @JsonProperty("quantity") val quantity: Int
)
