package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Pairs a modification id with an untyped payload, so Jackson fills obj with whatever JSON
 * structure arrives there.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderModificationDTO(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("obj") val obj: Any? = null
)
