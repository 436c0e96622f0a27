/*
 * Declares Retrofit suspend calls that add or remove a device token on the server, with the token
 * placed in the URL path.
 */
package io.galvidor.core.service.restclient

import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface PusherRestClient {

    /**
     * The request body and both return types are nullable, so callers must handle a null response.
     */
    @PUT("device/{device_token}")
    suspend fun registerDevice(
        @Path("device_token") deviceToken: String,
        @Body pusherRegisterRequest: PusherRegisterRequest?
    ): BaseApiResponse?

    @DELETE("device/{device_token}")
    suspend fun unregisterDevice(@Path("device_token") deviceToken: String): BaseApiResponse?
}
