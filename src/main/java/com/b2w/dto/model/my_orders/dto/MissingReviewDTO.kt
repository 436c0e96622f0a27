/*
 * Wraps the JSON missingReviews array as a list of MissingReviewCardDTO entries; other top-level
 * keys are ignored.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MissingReviewDTO(
    @JsonProperty("missingReviews") val missingReviews: List<MissingReviewCardDTO>
)
