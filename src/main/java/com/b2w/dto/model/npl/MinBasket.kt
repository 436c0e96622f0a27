/*
 * Describes a minimum-basket state: a total as text, plus progress and lines, either of which may
 * be null.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MinBasket(
    @JsonProperty("total")
    val total: String,

    @JsonProperty("progress")
    val progress: MinBasketProgress?,

    @JsonProperty("lines")
    val lines: List<Line>?
)
