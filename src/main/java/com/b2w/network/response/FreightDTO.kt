/*
 * Maps one freight option from JSON. The raw nullable fields stay private, and public getters fall
 * back to empty strings, false or an empty eta, so callers never receive null except for
 * scheduleSlots.
 */
package com.b2w.network.response

import com.b2w.network.response.scheduledelivery.ScheduleSlotsDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreightDTO(
    @JsonProperty("id") private val _id: String?,
    @JsonProperty("name") private val _name: String?,
    @JsonProperty("price") private val _price: String?,
    @JsonProperty("selected") private val _selected: Boolean?,
    @JsonProperty("eta") private val _eta: EtaDTO?,
    @JsonProperty("scheduleSlots") private val _scheduleSlots: ScheduleSlotsDTO? = null
) {
    val id: String
        get() = _id.orEmpty()

    val name: String
        get() = _name.orEmpty()

    val price: String
        get() = _price.orEmpty()

    val selected: Boolean
        get() = _selected ?: false

    /**
     * When eta is absent, each read builds a new EtaDTO with four empty strings.
     */
    val eta: EtaDTO
        get() = _eta ?: EtaDTO("", "", "", "")

    /**
     * Stays nullable and defaults to null when the key is missing.
     */
    val scheduleSlots: ScheduleSlotsDTO?
        get() = _scheduleSlots
}
