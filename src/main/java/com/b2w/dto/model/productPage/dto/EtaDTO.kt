/*
 * Estimated delivery time as a unit and a value, with plain and HTML texts; all four fields are
 * non-nullable strings.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EtaDTO(
    @JsonProperty(value = "unity")
    val unity: String,
    @JsonProperty(value = "value")
    val value: String,
    @JsonProperty(value = "text")
    val text: String,
    @JsonProperty(value = "htmlText")
    val htmlText: String
)
