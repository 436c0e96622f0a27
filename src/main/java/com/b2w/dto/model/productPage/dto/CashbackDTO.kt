/*
 * Cashback amount and rate, both kept as strings rather than numbers; unknown JSON fields are
 * ignored.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CashbackDTO(
    @JsonProperty(value = "value")
    val value: String,
    @JsonProperty(value = "rate")
    val rate: String
)
