/*
 * Fetches an address for a cep path value and returns the raw body for the caller to parse.
 */
package com.b2w.network.restclient

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ZipCodeRestClient {

    @GET("cep/{cep}")
    suspend fun getAddressByCep(
        @Path("cep") cep: String
    ): Response<ResponseBody>
}
