/*
 * Maps a price headline, made of a nullable title and a nullable type, to and from JSON.
 */
package com.b2w.dto.model.wishlist.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown input keys are ignored, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PriceHeadlineDTO(
    @JsonProperty("title") val title: String?,
    @JsonProperty("type") val type: String?
)
