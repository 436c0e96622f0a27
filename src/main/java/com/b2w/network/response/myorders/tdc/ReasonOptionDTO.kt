package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Pairs a label with both a reasonId and a causeId; either may be absent, since all three default
 * to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReasonOptionDTO(
    @JsonProperty("label") val label: String? = null,
    @JsonProperty("reasonId") val reasonId: String? = null,
    @JsonProperty("causeId") val causeId: String? = null
)
