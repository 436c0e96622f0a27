/*
 * Top-level schedule-delivery slots response: Jackson fills a list of available days and a list of
 * available parts of the day, and each item carries its own nested date or shift details.
 */
package com.b2w.network.response.scheduledelivery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScheduleSlotsDTO(
    @JsonProperty("availableDays")
    private val _availableDays: List<DayScheduleDeliveryDTO>,

    @JsonProperty("availablePartsOfDay")
    private val _availablePartsOfDay: List<PartsOfDayScheduleDeliveryDTO>
) {
    val availableDays: List<DayScheduleDeliveryDTO>
        get() = _availableDays

    val availablePartsOfDay: List<PartsOfDayScheduleDeliveryDTO>
        get() = _availablePartsOfDay
}
