/*
 * Jackson DTO for a cashback block, with its text lines, footer, optional AmeTitleDTO titles, a
 * title and a tier.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown fields are ignored; lines and footer are the only non-null fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashbackDTOV2(
    @JsonProperty("titles")
    val titles: List<AmeTitleDTO>? = null,

    @JsonProperty("lines")
    val lines: List<String>,

    @JsonProperty("footer")
    val footer: String,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("tier")
    val tier: String? = null
)
