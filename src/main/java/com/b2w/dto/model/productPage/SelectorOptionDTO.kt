/*
 * Jackson-bound selector with a value, an optional title and its SKU options; unknown JSON fields
 * are skipped.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SelectorOptionDTO(
    @JsonProperty("value")
    val value: String,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("options")
    val options: List<SkuOptionDTO>
)
