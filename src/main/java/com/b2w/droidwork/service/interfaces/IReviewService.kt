package com.b2w.droidwork.service.interfaces

import okhttp3.ResponseBody

import rx.Observable

/**
 * Both votes take only the review id. Implementations supply the voter's identity.
 */
interface IReviewService {

    /**
     * Post review to API to set an upvote in a review.
     *
     * @param reviewId String
     * @return Observable<ResponseBody>
     */
    fun postReviewUpvote(reviewId: String): Observable<ResponseBody>

    /**
     * Post review to API to set an downvote in a review.
     *
     * @param reviewId String
     * @return Observable<ResponseBody>
     */
    fun postReviewDownVote(reviewId: String): Observable<ResponseBody>
}
