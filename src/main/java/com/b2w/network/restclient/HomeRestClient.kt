/*
 * Loads a home page as raw ResponseBody. Because sitepage is not encoded, its slashes form extra
 * path segments, and a null customerId is left out of the URL.
 */
package com.b2w.network.restclient

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeRestClient {

    @GET("page/{sitepage}")
    suspend fun getHome(
            @Path("sitepage", encoded = true) sitepage: String,
            @Query("customerId") customerId: String?
    ): Response<ResponseBody>
}
