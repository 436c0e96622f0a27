/*
 * Jackson-bound badge that carries only the JSON "type" string.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BadgeDTO(
    @JsonProperty("type")
    val type: String,
)
