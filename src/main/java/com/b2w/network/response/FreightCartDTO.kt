/*
 * Holds a cart's optional freight eta read from JSON and ignores any other fields in the payload.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreightCartDTO(
    @JsonProperty("eta") val eta: EtaDTO?
)
