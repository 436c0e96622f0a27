/*
 * Jackson-bound payment alert with a title, subtitle and content text, and an optional list of
 * alerts that stays null when absent; unknown JSON keys are skipped instead of failing.
 */
package com.b2w.network.response.payment

import com.b2w.network.response.AlertDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class KnowMoreAlertDTO(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("content") val content: String,
    @JsonProperty("alerts") val alerts: List<AlertDTO>?
)
