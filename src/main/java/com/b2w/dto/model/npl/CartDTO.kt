/*
 * Jackson fills this cart value from JSON: the total as text, plus progress and lines, which may
 * be null.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CartDTO constructor(
    @JsonProperty("total") val total: String,
    @JsonProperty("progress") val progress: ProgressDTO?,
    @JsonProperty("lines") val lines: List<LineDTO>?
)
