/*
 * Top-level response that binds a placements list and a status string; unknown keys are ignored
 * and absent ones stay null.
 */
package com.b2w.dto.model.mars

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MarsResponseDTO(
    @JsonProperty("placements")
    val placements: List<PlacementDTO>? = null,
    @JsonProperty("status")
    val status: String? = null,
)
