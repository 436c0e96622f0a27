/*
 * Holds nullable JSON range limits; minimumSet and maximumSet are var, so they can be reassigned
 * after parsing.
 */
package com.b2w.dto.model.search.filter.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class RangeDTO(
    @JsonProperty("minimumValue") val minimumValue: Int?,
    @JsonProperty("maximumValue") val maximumValue: Int?,
    @JsonProperty("minimumSet") var minimumSet: Int?,
    @JsonProperty("maximumSet") var maximumSet: Int?
)
