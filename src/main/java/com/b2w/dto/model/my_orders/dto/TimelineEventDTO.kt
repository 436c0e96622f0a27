/*
 * Holds one timeline event from JSON: only the title is non-null; the date is read as
 * java.sql.Timestamp and the button as an action.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.sql.Timestamp

@JsonIgnoreProperties(ignoreUnknown = true)
data class TimelineEventDTO (
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String?,
    @JsonProperty("date") val date: Timestamp?,
    @JsonProperty("button") val button: ActionDTO?
)
