/*
 * Reads a customer's notification inbox page by page and marks single notifications as read. Both
 * calls address the customer by id and send the token as a query parameter.
 */
package com.b2w.network.restclient

import com.b2w.network.response.inbox.InboxDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InboxRestClient {

    /**
     * The token, limit and offset are nullable strings, and any that is null is dropped from the
     * URL.
     */
    @GET("customer/{customer_id}/notification")
    suspend fun getInbox(
        @Path("customer_id") id: String,
        @Query("token") customerToken: String?,
        @Query("limit") limit: String?,
        @Query("offset") offset: String?
    ): Response<InboxDTO>

    /**
     * The configured converter serializes the free-form map as the body, so its keys must match
     * what the server expects for a status change.
     */
    @PUT("customer/{customer_id}/notification/{notification_id}")
    suspend fun setMessageRead(
        @Body status: HashMap<String, Any>,
        @Path("customer_id") id: String,
        @Path("notification_id") idNotification: String,
        @Query("token") costumerToken: String
    ): Response<Any>
}
