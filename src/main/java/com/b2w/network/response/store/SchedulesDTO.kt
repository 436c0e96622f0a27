/*
 * Maps a weekly store schedule that holds one nullable SchedulesDayDTO per weekday key, and
 * exposes every day as non-null so callers can always call isValidDay() on it.
 */
package com.b2w.network.response.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SchedulesDTO(

    @JsonProperty("monday")
    private val _monday: SchedulesDayDTO?,

    @JsonProperty("tuesday")
    private val _tuesday: SchedulesDayDTO?,

    @JsonProperty("wednesday")
    private val _wednesday: SchedulesDayDTO?,

    @JsonProperty("thursday")
    private val _thursday: SchedulesDayDTO?,

    @JsonProperty("friday")
    private val _friday: SchedulesDayDTO?,

    @JsonProperty("saturday")
    private val _saturday: SchedulesDayDTO?,

    @JsonProperty("sunday")
    private val _sunday: SchedulesDayDTO?

) {
    /**
     * A missing day yields a new SchedulesDayDTO with empty start and end on each read, so its
     * isValidDay() returns false; two reads return equal objects that are not the same instance.
     */
    val monday: SchedulesDayDTO get() = _monday ?: SchedulesDayDTO("", "")

    val tuesday: SchedulesDayDTO get() = _tuesday ?: SchedulesDayDTO("", "")

    val wednesday: SchedulesDayDTO get() = _wednesday ?: SchedulesDayDTO("", "")

    val thursday: SchedulesDayDTO get() = _thursday ?: SchedulesDayDTO("", "")

    val friday: SchedulesDayDTO get() = _friday ?: SchedulesDayDTO("", "")

    val saturday: SchedulesDayDTO get() = _saturday ?: SchedulesDayDTO("", "")

    val sunday: SchedulesDayDTO get() = _sunday ?: SchedulesDayDTO("", "")
}
