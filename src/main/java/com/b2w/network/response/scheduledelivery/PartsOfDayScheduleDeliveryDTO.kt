/*
 * Describes one available part of the day by id and name, with its shift and hour nested in a
 * PartOfDayInfoScheduleDeliveryDTO read from the partOfDayInfo JSON key.
 */
package com.b2w.network.response.scheduledelivery

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PartsOfDayScheduleDeliveryDTO(
    @JsonProperty("id")
    private val _id: String,
    @JsonProperty("name")
    private val _name: String,
    @JsonProperty("partOfDayInfo")
    private val _partOfDayInfoDTO: PartOfDayInfoScheduleDeliveryDTO
) {
    val id: String
        get() = _id

    val name: String
        get() = _name

    val partOfDayInfo: PartOfDayInfoScheduleDeliveryDTO
        get() = _partOfDayInfoDTO
}
