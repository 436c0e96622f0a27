/*
 * Posts a chat message, and the Response<Unit> keeps only the status and headers, discarding any
 * body.
 */
package com.b2w.network.restclient

import com.b2w.network.request.myorders.chat.MessageRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CharlieRestClient {

    @POST("charlie/customer/chats")
    suspend fun sendMessage(@Body body: MessageRequestDTO): Response<Unit>
}
