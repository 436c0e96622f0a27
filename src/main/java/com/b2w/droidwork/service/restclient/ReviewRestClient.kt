/*
 * Retrofit interface with one POST per vote direction on a review, each returning the raw response
 * body as an Observable.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.productPage.review.ReviewFeedbackDTO

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

/**
 * Votes on a product review (feature "reviewsService"); the body names the voting customer.
 */
interface ReviewRestClient {

    /**
     * Upvote and downvote differ only in the last path segment.
     */
    @POST("product-review/{review_id}/actions/upvote")
    fun postReviewUpvote(
        @Path("review_id") reviewId: String,
        @Body feedback: ReviewFeedbackDTO
    ): Observable<ResponseBody>

    /**
     * Takes the same feedback body as the upvote.
     */
    @POST("product-review/{review_id}/actions/downvote")
    fun postReviewDownVote(
        @Path("review_id") reviewId: String,
        @Body feedback: ReviewFeedbackDTO
    ): Observable<ResponseBody>
}
