/*
 * Holds one day's start and end strings, with null mapped to empty, and checks whether both are
 * present.
 */
package com.b2w.network.response.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import org.apache.commons.lang3.StringUtils

@JsonIgnoreProperties(ignoreUnknown = true)
data class SchedulesDayDTO(

    @JsonProperty("start")
    private val _start: String?,

    @JsonProperty("end")
    private val _end: String?

) {
    val start: String get() = _start.orEmpty()

    val end: String get() = _end.orEmpty()

    /**
     * Both values must be non-blank: a start of "x" with an end of "  " gives false, because
     * StringUtils treats whitespace-only text as blank.
     */
    fun isValidDay(): Boolean {
        return StringUtils.isNotBlank(start) && StringUtils.isNotBlank(end)
    }
}
