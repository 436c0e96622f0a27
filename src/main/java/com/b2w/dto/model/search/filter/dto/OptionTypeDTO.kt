/*
 * Pairs a nullable JSON selection string with a nullable RangeDTO.
 */
package com.b2w.dto.model.search.filter.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class OptionTypeDTO(
    @JsonProperty("selection") val selection: String?,
    @JsonProperty("range") val range: RangeDTO?
)
