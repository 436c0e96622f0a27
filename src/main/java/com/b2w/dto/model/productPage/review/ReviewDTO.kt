/*
 * Holds a product's review summary: rating, totals, optional commentaries, star distribution and
 * paging offset.
 */
package com.b2w.dto.model.productPage.review

data class ReviewDTO(
    val productId: String,
    val id: String,
    val filteredResults: Int = 0,
    val overallRating: Double,
    val totalResults: Int,
    val recommendationPercent: Double?,
    val commentaries: List<CommentaryDTO>?,
    val rateDistribution: List<StarsCountDTO>,
    val offset: Int
)
