/*
 * Fetches a page of a product's reviews with sort, rating, text status and badge filters, and
 * separately loads aggregate review stats.
 */
package com.b2w.network.restclient

import com.b2w.dto.model.productPage.review.ProductReviewDTO
import com.b2w.dto.model.productPage.review.ReviewStatsDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ReviewsRestClient {

    /**
     * Every filter is a non-null String, so each one is always sent and none can be left out of
     * the URL.
     */
    @GET("product-review")
    suspend fun getProductReviews(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("product.id") productId: String,
        @Query("sortBy") sort: String,
        @Query("rating") rating: String,
        @Query("text.status") textStatus: String,
        @Query("badges") badge: String
    ): Response<ProductReviewDTO>

    /**
     * The stats query names the product productId, while the review list uses product.id.
     */
    @GET("product-stats")
    suspend fun getReviewStats(@Query("productId") productId: String): Response<ReviewStatsDTO>
}
