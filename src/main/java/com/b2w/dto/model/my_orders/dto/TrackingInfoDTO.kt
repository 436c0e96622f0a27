/*
 * Binds the tracking info block: title, content and alerts are non-null types, subtitle and action
 * button may be null, and unknown JSON fields are skipped.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.AlertDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TrackingInfoDTO(
    @JsonProperty("alerts")
    val alerts: List<AlertDTO>,
    @JsonProperty("button")
    val button: ActionDTO?,
    @JsonProperty("content")
    val content: String,
    @JsonProperty("subtitle")
    val subtitle: String?,
    @JsonProperty("title")
    val title: String
)
