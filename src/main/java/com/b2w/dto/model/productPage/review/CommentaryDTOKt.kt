/*
 * Converts nested review items into flat CommentaryDTO records, one at a time or a whole list;
 * JvmName fixes the Java class name for these functions.
 */
@file:JvmName("CommentaryDTOKt")

package com.b2w.dto.model.productPage.review

fun ProductReviewItemDTO.asCommentaryDTO(): CommentaryDTO {
    // Title and reviewText become null when text is null; owner, feedback and sku are read without
    // null checks.
    return CommentaryDTO(
        id = this.id,
        title = this.text?.title,
        rating = this.rating,
        reviewText = this.text?.description,
        name = this.owner.name,
        positiveFeedbackCount = this.feedback.upvotes,
        negativeFeedbackCount = this.feedback.downvotes,
        productName = this.sku.name,
        badges = this.badges,
        createdAt = this.createdAt
    )
}

/**
 * Keeps order and size: n review items give n commentaries.
 */
fun List<ProductReviewItemDTO>.asListCommentaryDTO() = this.map(ProductReviewItemDTO::asCommentaryDTO)
