/*
 * Jackson target for the top and bottom action lists. Unknown JSON properties are ignored, and
 * either list may be null.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActionButtonsDTO(
        @JsonProperty("top") val top: List<ActionDTO>?,
        @JsonProperty("bottom") val bottom: List<ActionDTO>?
)
