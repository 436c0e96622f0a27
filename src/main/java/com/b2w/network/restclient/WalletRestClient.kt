/*
 * Checks a checkout by putting its id into the path and decodes the result into VerifyWalletDTO.
 */
package com.b2w.network.restclient

import com.b2w.network.response.VerifyWalletDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface WalletRestClient {

    @GET("wallet/verify-order/{checkoutId}")
    suspend fun verifyOrder(
        @Path("checkoutId") checkoutId: String
    ): Response<VerifyWalletDTO>
}
