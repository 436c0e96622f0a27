/*
 * DTO for a freight calculation result, holding its options and optional warnings.
 */
package com.b2w.dto.model.productpagev2

import com.b2w.dto.model.productPage.dto.FreightWarningDTO
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * options is the only non-null field; id and footer default to empty strings, and warnings
 * defaults to null.
 */
data class FreightDTO(
    @JsonProperty("id")
    var id: String? = "",
    @JsonProperty("footer")
    var footer: String? = "",
    @JsonProperty("options")
    val options: List<FreightOptionDTOV2>,
    @JsonProperty("warnings")
    var warnings: List<FreightWarningDTO>? = null
)
