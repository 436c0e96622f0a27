/*
 * Wraps the timeline event list read from JSON; the list itself may be missing.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TimelineDTO (
    @JsonProperty("events") val events: List<TimelineEventDTO>?
)
