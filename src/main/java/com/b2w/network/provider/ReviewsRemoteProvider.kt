/*
 * Defines the two review reads for a product, stats and a page of reviews, each wrapped in
 * RequestResponse.
 */
package com.b2w.network.provider

import com.b2w.dto.model.productPage.review.ProductReviewDTO
import com.b2w.dto.model.productPage.review.ReviewStatsDTO
import com.b2w.network.RequestResponse

interface ReviewsRemoteProvider{
    suspend fun getReviewStats(productId: String): RequestResponse<ReviewStatsDTO>
    suspend fun getProductReviews(productId: String, offset: Int, limit: Int, sort: String, textStatus:String, rating:String, badge:String): RequestResponse<ProductReviewDTO>
}
