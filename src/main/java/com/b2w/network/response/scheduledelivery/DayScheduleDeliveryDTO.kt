/*
 * Describes one available delivery day: an id, a name, its nested date parts and the shift labels
 * offered that day, all mapped from JSON by Jackson.
 */
package com.b2w.network.response.scheduledelivery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DayScheduleDeliveryDTO(
    @JsonProperty("id")
    private val _id: String,
    @JsonProperty("name")
    private val _name: String,
    @JsonProperty("dateInfo")
    private val _dateInfoDTO: DateInfoScheduleDeliveryDTO,
    @JsonProperty("availableShifts")
    private val _availableShifts: List<String>?
) {
    val id: String
        get() = _id

    val name: String
        get() = _name

    val dateInfo: DateInfoScheduleDeliveryDTO
        get() = _dateInfoDTO

    /**
     * Nullable, unlike the other fields, so callers must handle a null list before iterating.
     */
    val availableShifts: List<String>?
        get() = _availableShifts
}
