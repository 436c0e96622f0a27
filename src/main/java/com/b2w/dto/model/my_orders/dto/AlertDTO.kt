/*
 * Jackson-mapped alert read from JSON, where unknown keys are ignored and level may be null.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertDTO(
    @JsonProperty("message")
    val message: String,
    @JsonProperty("level")
    val level: String?
)
