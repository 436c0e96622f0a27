/*
 * Two token calls that return the same VaultTokenDTO: a POST creates a token from a request body,
 * and a PUT refreshes the security code of an existing one.
 */
package com.b2w.network.restclient

import com.b2w.network.request.RefreshVaultTokenRequestDTO
import com.b2w.network.request.VaultTokenRequestDTO
import com.b2w.network.response.vault.VaultTokenDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VaultTokenRestClient {

    @POST("token")
    suspend fun postVaultToken(
        @Body vaultTokenRequestDTO: VaultTokenRequestDTO
    ): Response<VaultTokenDTO>

    /**
     * The existing token goes into the path and the refresh data into the body.
     */
    @PUT("token/{token}/securityCode")
    suspend fun refreshVaultToken(
        @Path("token") token: String,
        @Body refreshRequestDTO: RefreshVaultTokenRequestDTO
    ): Response<VaultTokenDTO>
}
