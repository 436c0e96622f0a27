/*
 * Retrofit interface that registers and unregisters a device for push; both calls emit the
 * service's base API response.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest
import com.b2w.dto.model.b2wapi.response.BaseApiResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

import rx.Observable

/**
 * The Rx form of io.galvidor.core.service.restclient.PusherRestClient: the same device path,
 * keyed by the device token.
 */
interface PusherRestClient {

    /**
     * PUT with the registration body; repeating it for the same token targets the same resource.
     */
    @PUT("device/{device_token}")
    fun registerDevice(
        @Path("device_token") deviceToken: String,
        @Body pusherRegisterRequest: PusherRegisterRequest
    ): Observable<BaseApiResponse>

    /**
     * DELETE needs only the token and sends no body.
     */
    @DELETE("device/{device_token}")
    fun unregisterDevice(@Path("device_token") deviceToken: String): Observable<BaseApiResponse>
}
