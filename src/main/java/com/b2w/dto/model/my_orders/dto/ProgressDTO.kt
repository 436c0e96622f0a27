/*
 * Carries an order's progress as two integers: the current stage and the total number of stages.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProgressDTO(
    @JsonProperty("actualStage") val actualStage: Int,
    @JsonProperty("stagesQuantity") val stagesQuantity: Int
)
