/*
 * Holds a component's JSON type and nested option type, both nullable.
 */
package com.b2w.dto.model.search.filter.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ComponentDTO(
    @JsonProperty("type") val type: String?,
    @JsonProperty("optionType") val optionType: OptionTypeDTO?
)
