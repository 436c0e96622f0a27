/*
 * Jackson-bound list of SelectorOptionDTO choices, plus nullable price and SKU strings for the
 * selected option; unknown JSON keys are ignored.
 */
package com.b2w.dto.model.npl

import com.b2w.dto.model.productPage.SelectorOptionDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SkuVariationDTO(
    @JsonProperty("selectorOptions") val selectorOptions: List<SelectorOptionDTO>,
    @JsonProperty("selectedOptionPrice") val selectedOptionPrice: String?,
    @JsonProperty("selectedOptionSku") val selectedOptionSku: String?
)
