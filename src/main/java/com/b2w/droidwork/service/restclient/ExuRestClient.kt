package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest
import com.b2w.dto.model.b2wapi.customer.NotificationCount

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Completable
import rx.Observable

/**
 * The customer's notification inbox (feature "react-native-inbox"). As in the inbox client, the
 * customer token is a query parameter.
 */
interface ExuRestClient {

    @GET("customer/{customer_id}/notification/count")
    @Headers("Cache-Control: no-cache")
    fun getNotificationsCount(
        @Path("customer_id") customerId: String,
        @Query("token") customerToken: String
    ): Observable<NotificationCount>

    /**
     * Returns Response so the caller can read the new notification's Location header.
     */
    @POST("customer/{customer_id}/notification")
    fun saveNotification(
        @Body exuSaveNotificationRequest: ExuSaveNotificationRequest,
        @Path("customer_id") customerId: String,
        @Query("token") customerToken: String
    ): Observable<Response<ResponseBody>>

    /**
     * The body is {"status": "read"}.
     */
    @PUT("customer/{customer_id}/notification/{notification_id}")
    fun markNotificationAsRead(
        @Body status: HashMap<String, String>,
        @Path("customer_id") customerId: String,
        @Path("notification_id") notificationId: String,
        @Query("token") customerToken: String
    ): Completable
}
