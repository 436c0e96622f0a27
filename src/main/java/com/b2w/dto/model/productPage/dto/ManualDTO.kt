/*
 * Pairs a manual's label with its link; both are required non-null strings.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ManualDTO(
        @JsonProperty("label") val label: String,
        @JsonProperty("link") val link: String
)
