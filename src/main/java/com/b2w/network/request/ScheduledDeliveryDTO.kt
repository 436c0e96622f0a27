/*
 * Holds a delivery date and shift as strings mapped to JSON by Jackson; either one may be left out
 * and then stays null.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScheduledDeliveryDTO(
    @JsonProperty("date")
    val date: String? = null,
    @JsonProperty("shift")
    val shift: String? = null
)
