/*
 * Carries a shift label and its hour text for one part of the day, as plain strings read by
 * Jackson.
 */
package com.b2w.network.response.scheduledelivery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PartOfDayInfoScheduleDeliveryDTO(
    @JsonProperty("shift")
    private val _shift: String,
    @JsonProperty("hour")
    private val _hour: String
) {
    val shift: String
        get() = _shift

    val hour: String
        get() = _hour
}
