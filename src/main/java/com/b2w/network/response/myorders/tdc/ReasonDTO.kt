package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One reason chosen for a cause; value holds the reason id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReasonDTO(
    @JsonProperty("value")
    val value: String? = null
)
