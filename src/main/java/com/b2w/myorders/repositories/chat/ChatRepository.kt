/*
 * Sends and loads order chat messages through the remote chat provider. sendMessage first uploads
 * any pending attachment through uploadFile, which reads, downsamples and JPEG-encodes the image
 * on the IO dispatcher and stores the upload response as JSON. The message then goes out as
 * FILE_MESSAGE carrying that JSON, or as TEXT_MESSAGE carrying its text. Send failures come back
 * as the message's status, not as exceptions.
 */
package com.b2w.myorders.repositories.chat

import android.graphics.Bitmap
import android.net.Uri

import com.b2w.myorders.config.IChatConfig
import com.b2w.myorders.mapper.asDomainModel
import com.b2w.myorders.models.Attachment
import com.b2w.myorders.models.ChatPage
import com.b2w.myorders.models.Message
import com.b2w.myorders.models.Order
import com.b2w.network.provider.IMyOrdersChatRemoteProvider
import com.b2w.network.request.myorders.chat.MessageRequestDTO
import com.b2w.network.RequestResponse
import com.b2w.network.toResult
import com.b2w.utils.BitmapUtils
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.compress
import com.b2w.utils.logging.CrashlyticsUtils

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRepository(
    private val notificationRemoteProvider: IMyOrdersChatRemoteProvider,
    val config: IChatConfig
) : IChatRepository {
    /**
     * Offset and limit go straight to the provider with the order and delivery ids, and the
     * response's result is mapped to a ChatPage.
     */
    override suspend fun getChat(order: Order, offset: Int, limit: Int): Result<ChatPage> {
        return notificationRemoteProvider.getChat(order.id, order.deliveryId, offset, limit).toResult {
            it.result.asDomainModel()
        }
    }

    override suspend fun sendMessage(order: Order, message: Message): Message {
        var messageToSend = message
        // On a successful upload, the attachment is replaced by the copy that carries the server's
        // JSON.
        if (messageToSend.hasPendingUpload) {
            val uploadResult = uploadFile(order.deliveryId, messageToSend.attachment)
            if (uploadResult is Success) {
                messageToSend = messageToSend.copy(attachment = uploadResult.data)
            }
            // If the upload fails, the method stops here, so no chat message is sent for an
            // attachment that never reached the server.
            if (uploadResult is Error) {
                return messageToSend.copy(status = Message.Status.ERROR)
            }
        }
        // A FILE message sends its attachment JSON and any other type sends its text; a null
        // payload becomes an empty string.
        val isFile = messageToSend.typeName == "FILE"
        val result = notificationRemoteProvider.sendMessage(
            MessageRequestDTO(
                orderId = order.id,
                deliveryId = order.deliveryId,
                command = "NOTIFICATE",
                messageType = if (isFile) "FILE_MESSAGE" else "TEXT_MESSAGE",
                message = (if (isFile) messageToSend.attachment?.fileUploadedStringJson else messageToSend.text) ?: ""
            )
        )
        // Only a success response marks the message SENT; every other response marks it ERROR.
        return if (result is RequestResponse.Success) {
            messageToSend.copy(status = Message.Status.SENT)
        } else {
            messageToSend.copy(status = Message.Status.ERROR)
        }
    }

    /**
     * Logs the problem and returns Error when the attachment or its Uri is null, or when the image
     * cannot be read.
     */
    private suspend fun uploadFile(deliveryId: String, attachment: Attachment?): Result<Attachment> {
        val uri = attachment?.uri
        if (attachment == null || uri == null) {
            CrashlyticsUtils.logException(Exception("Missing attachment uri"))
            return Error()
        }
        // The return inside onFailure exits uploadFile, so getOrThrow runs only on success.
        val byteArray = getByteArrayFromUri(uri).onFailure {
            CrashlyticsUtils.logException(it)
            return Error()
        }.getOrThrow()
        return notificationRemoteProvider.uploadImage(
            deliveryId, byteArray, attachment.name ?: "", attachment.contentType ?: ""
        ).toResult {
            attachment.copy(fileUploadedStringJson = GSON.toJson(it))
        }
    }

    // Decodes the image downsampled to the configured resolution and re-encodes it as JPEG
    private suspend fun getByteArrayFromUri(
        uri: Uri
    ): kotlin.Result<ByteArray> = withContext(Dispatchers.IO) {
        BitmapUtils.decodeSampledBitmapFromUri(uri, config.attachmentMaxResolution).map { bitmap ->
            ByteArrayOutputStream().use {
                bitmap.compress(
                    it, Bitmap.CompressFormat.JPEG, config.attachmentImageQuality, config.attachmentMaxResolution
                )
                // Recycling is safe here because compress has already written the image into the
                // stream.
                bitmap.recycle()
                it.toByteArray()
            }
        }
    }

    /**
     * Requests mediation through the same endpoint, using a fixed MEDIATE command and no user
     * text.
     */
    override suspend fun requestHelp(order: Order): Result<Unit> {
        return notificationRemoteProvider.sendMessage(
            MessageRequestDTO(
                orderId = order.id,
                deliveryId = order.deliveryId,
                command = "MEDIATE",
                messageType = "MEDIATE_MESSAGE",
                message = "MEDIATE"
            )
        ).toResult()
    }
}
