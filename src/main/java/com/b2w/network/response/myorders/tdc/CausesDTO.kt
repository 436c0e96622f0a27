/*
 * Top-level wrapper whose causes key holds the CauseDTO list.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike CauseDTO's fields, causes is non-nullable with no default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CausesDTO(
    @JsonProperty("causes")
    val causes: List<CauseDTO>
)
