/*
 * Wraps the owner of a review feedback, read from the owner JSON field.
 */
package com.b2w.dto.model.productPage.review

import com.b2w.dto.model.qna.Owner
import com.fasterxml.jackson.annotation.JsonProperty

data class ReviewFeedbackDTO(
    @JsonProperty("owner") val owner: Owner
)
