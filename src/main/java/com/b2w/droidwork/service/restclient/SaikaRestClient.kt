/*
 * Posts an analytics event to a path built from namespace and event name, adding each map entry as
 * a query parameter; Response keeps status codes visible.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.droidwork.analytics.model.SaikaEvent

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

import rx.Observable

interface SaikaRestClient {

    @POST("event/{eventNamespace}/{eventName}")
    fun sendEvent(@Path("eventNamespace") eventNamespace: String,
                  @Path("eventName") eventName: String,
                  @Body event: SaikaEvent,
                  @QueryMap contextParameters: Map<String, String>): Observable<Response<ResponseBody>>
}
