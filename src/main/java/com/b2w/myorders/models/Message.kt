/*
 * Models one chat message, either built from received data or created locally with the forText and
 * forAttachment factories. Locally created messages start as SENDING on the right side with no
 * date. The pending-send and attachment flags are fixed when the object is built, so a change of
 * status needs a new instance, for example through the data class copy.
 */
package com.b2w.myorders.models

import android.net.Uri
import java.util.Date
import java.util.UUID

data class Message(
    val id: Long,
    val status: Status,
    val typeName: String,
    val side: String,
    val date: Date?,
    val from: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val caption: String? = null,
    val text: String? = null,
    val attachment: Attachment? = null,
    private val sentId: Long? = null
) {

    /**
     * When sentId is set it takes over from id, so list comparisons can match a message under the
     * id it had when it was sent.
     */
    val diffId: Long
        get() = sentId ?: id
    enum class Status { RECEIVED, SENT, SENDING, ERROR }

    /**
     * True only for a FILE message whose status is SENDING or ERROR and whose attachment has no
     * uploaded JSON yet, or that has no attachment at all.
     */
    val hasPendingUpload: Boolean
        get() = attachmentType && pendingSend && attachment?.fileUploadedStringJson == null

    private val pendingSend: Boolean = status !in listOf(Status.SENT, Status.RECEIVED)
    private val attachmentType: Boolean = typeName == TYPE_NAME_FILE

    /**
     * AUTOMATIC and MEDIATE messages count as system messages, while TEXT and FILE do not.
     */
    fun isSystemMessage() = typeName == TYPE_NAME_AUTOMATIC || typeName == TYPE_NAME_MEDIATE
    fun isPendingSend() = pendingSend
    fun isAttachment() = attachmentType

    companion object {
        const val SIDE_LEFT = "LEFT"
        const val SIDE_RIGHT = "RIGHT"

        const val TYPE_NAME_TEXT = "TEXT"
        const val TYPE_NAME_AUTOMATIC = "AUTOMATIC"
        const val TYPE_NAME_MEDIATE = "MEDIATE"
        const val TYPE_NAME_FILE = "FILE"

        private const val FILE_NAME_PREFIX = "anexo_"
        private const val FILE_NAME_SUFFIX = ".jpg"
        private const val FILE_CONTENT_TYPE = "image/jpeg"

        /**
         * The id is the current time in milliseconds, so two messages created in the same
         * millisecond get the same id.
         */
        fun forText(text: String) = Message(
            id = System.currentTimeMillis(),
            status = Status.SENDING,
            typeName = TYPE_NAME_TEXT,
            side = SIDE_RIGHT,
            date = null,
            text = text,
        )

        /**
         * Each attachment gets a random UUID file name with the jpg suffix and JPEG content type,
         * whatever the actual content behind the uri.
         */
        fun forAttachment(uri: Uri) = Message(
            id = System.currentTimeMillis(),
            status = Status.SENDING,
            typeName = TYPE_NAME_FILE,
            side = SIDE_RIGHT,
            date = null,
            attachment = Attachment(
                uri = uri,
                name = FILE_NAME_PREFIX + UUID.randomUUID() + FILE_NAME_SUFFIX,
                contentType = FILE_CONTENT_TYPE
            )
        )
    }
}
