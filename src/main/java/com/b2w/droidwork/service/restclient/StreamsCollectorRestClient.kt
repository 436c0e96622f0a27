/*
 * Declares a Retrofit POST that sends one analytics event, using its namespace and name as the
 * path and the event object as the body.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.droidwork.analytics.model.StreamsCollectorEvent
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import rx.Observable

interface StreamsCollectorRestClient {

    /**
     * Each contextParameters entry becomes its own query parameter. The Response wrapper emits
     * even for error statuses.
     */
    @POST("event/{eventNamespace}/{eventName}")
    fun sendEvent(
        @Path("eventNamespace") eventNamespace: String,
        @Path("eventName") eventName: String,
        @Body event: StreamsCollectorEvent,
        @QueryMap contextParameters: Map<String, String>
    ): Observable<Response<ResponseBody>>
}
