/*
 * Forwards each review request to ReviewsRestClient inside safeCall, reordering arguments to match
 * the client.
 */
package com.b2w.network.provider

import com.b2w.network.restclient.ReviewsRestClient
import com.b2w.network.utils.safeCall

class ReviewsRemoteProviderImpl(private val reviewsRestClient: ReviewsRestClient) : ReviewsRemoteProvider {
    /**
     * The client takes offset, limit and productId first, and rating before textStatus, so any
     * change to either signature must keep this mapping in step.
     */
    override suspend fun getProductReviews(
        productId: String,
        offset: Int,
        limit: Int,
        sort: String,
        textStatus:String,
        rating:String,
        badge:String
    ) =
        safeCall { reviewsRestClient.getProductReviews(offset, limit, productId, sort, rating, textStatus, badge) }

    override suspend fun getReviewStats(productId: String) =  safeCall { reviewsRestClient.getReviewStats(productId)}
}
