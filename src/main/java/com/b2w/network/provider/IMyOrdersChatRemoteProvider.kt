/*
 * Declares the chat calls for an order delivery: paging messages by offset and limit, uploading an
 * image as raw bytes with its file name and content type, and sending a message with a Unit
 * payload.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.request.myorders.chat.MessageRequestDTO
import com.b2w.network.response.myorders.chat.ChatDTO
import com.b2w.network.response.myorders.chat.FileDTO

interface IMyOrdersChatRemoteProvider {
    suspend fun getChat(
        orderId: String,
        deliveryId: String,
        offset: Int,
        limit: Int
    ): RequestResponse<ChatDTO>
    suspend fun uploadImage(
        deliveryId: String,
        bytes: ByteArray,
        fileName: String,
        contentType: String
    ): RequestResponse<FileDTO>
    suspend fun sendMessage(request: MessageRequestDTO): RequestResponse<Unit>
}
