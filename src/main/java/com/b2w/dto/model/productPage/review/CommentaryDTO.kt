/*
 * Flattened review record for display, built from a ProductReviewItemDTO by asCommentaryDTO.
 */
package com.b2w.dto.model.productPage.review

import java.util.Date

/**
 * Feedback counts, productName and badges are var, so they can be changed after the record is
 * built; createdAt stays null unless a value is passed.
 */
data class CommentaryDTO(
    val id: String,
    val title: String?,
    val rating: Int,
    val reviewText: String?,
    val name: String?,
    var positiveFeedbackCount: Int,
    var negativeFeedbackCount: Int,
    var productName: String? = null,
    var badges: List<String>? = null,
    val createdAt: Date? = null,
)
