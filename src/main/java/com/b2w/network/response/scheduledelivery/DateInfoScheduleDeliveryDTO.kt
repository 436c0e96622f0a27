/*
 * Holds one date's day, weekday and month, each kept as the raw JSON string that Jackson reads.
 */
package com.b2w.network.response.scheduledelivery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys in the JSON are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DateInfoScheduleDeliveryDTO(
    @JsonProperty("day")
    private val _day: String,
    @JsonProperty("weekDay")
    private val _weekDay: String,
    @JsonProperty("month")
    private val _month: String
) {
    val day: String
        get() = _day

    val weekDay: String
        get() = _weekDay

    val month: String
        get() = _month
}
