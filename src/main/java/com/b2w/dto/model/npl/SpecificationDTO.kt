/*
 * Wraps a list of specification name/value items. The list may be null, and unknown JSON keys are
 * ignored.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpecificationDTO(
    @JsonProperty("items")
    val items: List<SpecificationItemDTO>?,
)
