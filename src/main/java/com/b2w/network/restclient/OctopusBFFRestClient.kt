/*
 * Loads one page of a delivery's chat history, selected by order and delivery ids, with integer
 * offset and limit controlling the paging.
 */
package com.b2w.network.restclient

import com.b2w.network.response.myorders.chat.ChatDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OctopusBFFRestClient {

    @GET("purchase/chat")
    suspend fun getChat(
            @Query("orderId") orderId: String,
            @Query("deliveryId") deliveryId: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): Response<ChatDTO>
}
