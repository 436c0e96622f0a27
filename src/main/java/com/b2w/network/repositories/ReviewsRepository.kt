/*
 * Declares the suspending contract for loading one product's reviews by offset and limit,
 * returning a Result wrapping a ReviewDTO.
 */
package com.b2w.network.repositories

import com.b2w.dto.model.productPage.review.ReviewDTO
import com.b2w.utils.Result

interface ReviewsRepository {
    suspend fun getReviews(
        productId: String?,
        offset: Int,
        limit: Int,
        sort: String?,
        textStatus: String?,
        rating: String?,
        badge: String?
    ): Result<ReviewDTO>
}
