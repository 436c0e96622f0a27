/*
 * Reads only the "success" flag and ignores any other keys; the flag stays null when absent.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TDCResponseDTO(
    @JsonProperty("success")
    val success: Boolean? = null
)
