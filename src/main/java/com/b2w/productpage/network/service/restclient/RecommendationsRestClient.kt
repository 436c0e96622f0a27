/*
 * Declares a Retrofit GET to a full URL supplied by the caller, emitting the raw response body.
 */
package com.b2w.productpage.network.service.restclient

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url
import rx.Observable

interface RecommendationsRestClient {
    @GET
    fun getTrackingURL(@Url url: String): Observable<ResponseBody>
}
