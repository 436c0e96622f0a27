/*
 * Holds one item read from JSON, where each property maps to a differently named key, such as
 * title from alternate.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpaceyItemDTO(
        @JsonProperty("link")
        val link: String,
        @JsonProperty("alternate")
        val title: String,
        @JsonProperty("src")
        val source: String
)
