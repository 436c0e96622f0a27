/*
 * Retrofit definition of the voucher endpoint: the access token and device details are sent as
 * headers, while the customer id, status and paging values go in the query string.
 */
package io.galvidor.network.bff.voucher

import io.galvidor.network.bff.voucher.dto.VouchersDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface VoucherRestClient {
    @GET("/voucher")
    suspend fun getVouchers(
        @Header("Access-Token") accessToken: String,
        @Query("customerId") customerId: String,
        @Query("status") status: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Header("Device-Id") deviceId: String,
        @Header("Device-Name") deviceName: String
    ): Response<VouchersDTO>
}
