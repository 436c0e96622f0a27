/*
 * Converts a network attachment into the domain Attachment, parsing href into a Uri only when it
 * is present, so a null href stays null.
 */
package com.b2w.myorders.mapper

import android.net.Uri
import com.b2w.myorders.models.Attachment
import com.b2w.network.response.myorders.chat.AttachmentDTO

fun AttachmentDTO.asDomainModel(): Attachment {
    return Attachment(href?.let { Uri.parse(it) }, name, size, contentType)
}
