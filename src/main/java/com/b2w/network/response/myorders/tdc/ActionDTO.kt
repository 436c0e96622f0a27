/*
 * Carries an action's id and type read from JSON; unknown keys are skipped and absent ones stay
 * null.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActionDTO(
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("type")
    val type: String? = null
)
