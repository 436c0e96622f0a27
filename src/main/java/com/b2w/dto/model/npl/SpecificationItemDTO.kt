/*
 * Holds one specification entry as a name and a value. Both are declared as non-null strings, and
 * unknown JSON keys are ignored when binding.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpecificationItemDTO(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("value")
    val value: String,
)
