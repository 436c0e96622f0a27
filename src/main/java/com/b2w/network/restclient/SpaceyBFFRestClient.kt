/*
 * Loads the product page recommendation carousel as a raw ResponseBody. It also fetches a shelf of
 * products from a link passed whole through @Url.
 */
package com.b2w.network.restclient

import com.b2w.dto.model.search.ShelfDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SpaceyBFFRestClient {

    /**
     * Any null productId, userId or sellerId is dropped from the query string.
     */
    @GET("page/pdp_app_recommendation")
    suspend fun getSpaceyRecommendationCarousel(
        @Query("productId") productId: String?,
        @Query("userId") userId: String?,
        @Query("sellerId") sellerId: String?,
    ): Response<ResponseBody>

    @GET
    suspend fun getSpaceyVitrineProducts(@Url searchLink: String): Response<ShelfDTO>
}
