/*
 * Jackson DTO for one titled, iconed entry of a product page section; cashback titles are lists of
 * these.
 */
package com.b2w.dto.model.productpagev2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped; only info may be absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AmeTitleDTO(
    @JsonProperty("title")
    val text: String,
    @JsonProperty("icon")
    val icon: String,
    @JsonProperty("info")
    val info: String? = null
)
