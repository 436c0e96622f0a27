/*
 * Retrofit PUT definition. sacId fills the URL path and customerId goes in the query string. The
 * token and device details are sent as the Access-Token, Device-Id and Device-Name headers.
 */
package io.galvidor.network.octopus

import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OctopusRestClient {

    @PUT("octopus/voucher/{sacId}/unblock")
    suspend fun unblockVoucher(
        @Header("Access-Token") customerToken: String,
        @Path("sacId") sacId: String,
        @Query("customerId") customerId: String,
        @Header("Device-Id") deviceId: String,
        @Header("Device-Name") deviceName: String,
    ): retrofit2.Response<Unit>

}
