/*
 * Jackson model for a review's up-vote and down-vote totals.
 */
package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * asCommentaryDTO copies upvotes and downvotes into the positive and negative counts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedbackDTO(
    @JsonProperty("upvotes")
    val upvotes: Int,
    @JsonProperty("downvotes")
    val downvotes: Int
)
