/*
 * Reads, sends and uploads order-chat data through three injected REST clients, one per operation.
 * Each call runs inside safeCall, which gives the caller a RequestResponse. Chat history comes
 * from the BFF client and is paged by offset and limit. Messages go to the charlie client, and
 * images go as multipart uploads to the papryus client. The class keeps no state of its own beyond
 * these clients.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.request.myorders.chat.MessageRequestDTO
import com.b2w.network.response.myorders.chat.ChatDTO
import com.b2w.network.response.myorders.chat.FileDTO
import com.b2w.network.restclient.CharlieRestClient
import com.b2w.network.restclient.OctopusBFFRestClient
import com.b2w.network.restclient.PapryusRestClient
import com.b2w.network.utils.safeCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MyOrdersChatRemoteProvider(
    private val octopusBFFRestClient: OctopusBFFRestClient,
    private val charlieRestClient: CharlieRestClient,
    private val papryusRestClient: PapryusRestClient
) : IMyOrdersChatRemoteProvider {
    override suspend fun getChat(
        orderId: String,
        deliveryId: String,
        offset: Int,
        limit: Int
    ): RequestResponse<ChatDTO> = safeCall {
        octopusBFFRestClient.getChat(
            orderId = orderId,
            deliveryId = deliveryId,
            offset = offset,
            limit = limit
        ).apply {
            // A missing body or an unsuccessful one is treated as an error even on HTTP 200
            if (body()?.isSuccess != true) throw Exception("Response error 200, yuck!")
        }
    }

    override suspend fun sendMessage(request: MessageRequestDTO): RequestResponse<Unit> = safeCall {
        charlieRestClient.sendMessage(request)
    }

    override suspend fun uploadImage(
        deliveryId: String,
        bytes: ByteArray,
        fileName: String,
        contentType: String
    ): RequestResponse<FileDTO> = safeCall {
        // The part is named "file" and uses fileName as its filename. toMediaType throws on a
        // malformed contentType, and because it runs inside safeCall's block that failure takes
        // the same path as a network error.
        papryusRestClient.uploadFile(
            deliveryId = deliveryId,
            filePart = MultipartBody.Part.createFormData(
                name = "file",
                filename = fileName,
                body = bytes.toRequestBody(contentType.toMediaType())
            )
        )
    }
}
