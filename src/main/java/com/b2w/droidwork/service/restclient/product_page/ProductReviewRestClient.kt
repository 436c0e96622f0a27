/*
 * Retrofit interface for reading a page of a product's reviews, submitting a review and sending
 * feedback on one, all returning raw bodies as Observables.
 */
package com.b2w.droidwork.service.restclient.product_page

import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.productPage.payloads.SendReview

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

/**
 * Product reviews through the BFF (feature "product_review_bff_service"). The review page is
 * parsed by the caller (ProductReviewParser).
 */
interface ProductReviewRestClient {

    /**
     * All four values go into the query string, and sort is sent under the sortBy key.
     */
    @GET("review")
    fun getProductReview(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sortBy") sort: String,
        @Query("productId") productId: String
    ): Observable<ResponseBody>

    /**
     * The whole SendReview object is sent as the body, customer token included.
     */
    @POST("review")
    fun sendReview(@Body sendReview: SendReview): Observable<ResponseBody>

    @POST("review/feedback")
    fun sendFeedback(@Body feedback: FeedBack): Observable<ResponseBody>
}
