/*
 * Alert with a required message and optional level, code, background colour, link and info;
 * unknown JSON properties are skipped.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertDTO(
    @JsonProperty("level") val level: String? = null,
    @JsonProperty("message") val message: String,
    @JsonProperty("code") val code: String?,
    @JsonProperty("backgroundColor") val backgroundColor: String? = null,
    @JsonProperty("_link") val _link: String? = null,
    @JsonProperty("info") val info: String? = null
)
