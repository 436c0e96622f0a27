/*
 * Fetches a cart by an id passed as a query parameter, bypassing caches. It parses the body into a
 * different CartDTO type than the one CartRestClient uses.
 */
package com.b2w.network.restclient

import com.b2w.network.response.CartDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface NativeCartRestClient {

    @Headers("Cache-Control: no-cache")
    @GET("cart")
    suspend fun getCart(
        @Query("cartId") cartId: String
    ): Response<CartDTO>

}
