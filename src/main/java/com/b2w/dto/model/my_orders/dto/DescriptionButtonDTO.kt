/*
 * Jackson-mapped counterpart of DescriptionButton; unknown keys are skipped and both fields may be
 * null.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DescriptionButtonDTO(
    @JsonProperty("name") val name: String?,
    @JsonProperty("type") val type: String?
)
