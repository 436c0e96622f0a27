/*
 * Resolves an address from a local code together with a state and city. It also lists all states
 * and the cities of a given state, each as a plain list of strings.
 */
package com.b2w.network.restclient

import com.b2w.network.response.PlusCodeAddressDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlusCodeRestClient {

    @GET("address")
    suspend fun getAddress(
        @Query("localCode") localCode: String,
        @Query("state") state: String,
        @Query("city") city: String
    ): Response<PlusCodeAddressDTO>

    @GET("local/states")
    suspend fun getAllStates(): Response<List<String>>

    /**
     * The state is one percent-encoded path segment, so a state value containing a slash still
     * stays a single segment.
     */
    @GET("local/cities/{state}")
    suspend fun searchDistrictsByState(@Path("state") state: String): Response<List<String>>
}
