/*
 * Holds an order status from JSON: an optional eta text and hour flag, a required progress, and
 * optional beam and tracking.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StatusDTO (
    @JsonProperty("eta") val eta: String?,
    @JsonProperty("etaInHour") val etaInHour: Boolean?,
    @JsonProperty("progress") val progress: ProgressDTO,
    @JsonProperty("beam") val beam: BeamDTO?,
    @JsonProperty("tracking") val tracking: TrackingDTO?
)
