/*
 * Retrofit contract for ads by placement: brand fills the path, referer goes in a header, the rest
 * become query values; Response lets callers see non-2xx statuses without an error.
 */
package com.b2w.droidwork.service.restclient

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface AdsRestClient {
    @GET("ads/{BRAND_NAME}")
    fun getAdsByPlacement(
        @Path("BRAND_NAME") brandName: String?,
        @Header("Referer") referer: String?,
        @Query("userId") userId: String?,
        @Query("size") size: Int,
        @Query("term") term: String?,
        @Query("placements") placements: JSONObject,
        @Query("category_id") categoryId: String?
    ): Observable<Response<ResponseBody>>
}
