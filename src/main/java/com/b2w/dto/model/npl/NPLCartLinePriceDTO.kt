/*
 * Binds a single total field, kept as a string rather than a number.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NPLCartLinePriceDTO(
    @JsonProperty("total") val total: String)
