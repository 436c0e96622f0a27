/*
 * Maps a review DTO to Commentary, trimming surrounding whitespace from title, text, name and
 * product name while nulls stay null; liked, disliked and expanded start false.
 */
@file:JvmName("CommentaryKt")

package com.b2w.productpage.model.review

import com.b2w.dto.model.productPage.review.CommentaryDTO

fun CommentaryDTO.asDomainModel() = Commentary(
    id = this.id,
    title = this.title?.trim(),
    rating = this.rating,
    reviewText = this.reviewText?.trim(),
    name = this.name?.trim(),
    positiveFeedbackCount = this.positiveFeedbackCount,
    negativeFeedbackCount = this.negativeFeedbackCount,
    badges = this.badges,
    createdAt = this.createdAt,
    productName = this.productName?.trim()
)
