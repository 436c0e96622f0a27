/*
 * Reads notification preferences with a GET on ".", which resolves to the base URL itself, so the
 * Retrofit instance alone fixes the endpoint.
 */
package com.b2w.network.restclient

import com.b2w.network.response.notification.NotificationPrefsDTO
import retrofit2.Response
import retrofit2.http.GET

interface NotificationPreferencesRestClient {

    @GET(".")
    suspend fun getNotificationPreferences(
    ): Response<NotificationPrefsDTO>

}
