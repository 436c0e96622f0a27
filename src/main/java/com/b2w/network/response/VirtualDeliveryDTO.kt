/*
 * Maps an optional title, text and alerts list from JSON; each may be null, and unrecognised
 * fields are ignored.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VirtualDeliveryDTO(
    @JsonProperty("title") val title: String?,
    @JsonProperty("text") val text: String?,
    @JsonProperty("alert") val alerts: List<AlertsDTO>?
)
