/*
 * Holds a freight quote bound from JSON: its options, an id and optional warnings, ignoring
 * unknown fields.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FreightDTO(
    @JsonProperty("options") var freightOptions: List<FreightOptionDTO> = emptyList(),
    @JsonProperty("id") var id: String? = "",
    @JsonProperty("warnings") var warningDTO: List<FreightWarningDTO>? = null
)
