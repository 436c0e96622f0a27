/*
 * Base class for message rows. Subclasses supply the text and image views, and bind chooses
 * between plain text, a loaded attachment and a notice for an invalid attachment.
 */
package com.b2w.myorders.holders

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.b2w.myorders.R
import com.b2w.myorders.models.Attachment
import com.b2w.myorders.models.Message
import com.b2w.utils.extensions.getResourceUri
import com.b2w.utils.extensions.load

abstract class ChatMessageViewHolder(
  private val root: View,
  private val onAttachmentClick: (Attachment) -> Unit,
) : RecyclerView.ViewHolder(root) {

  abstract val messageText: TextView
  abstract val attachment: ImageView

  /**
   * Subclasses must call super.bind, which sets the text and attachment before they add their
   * status views.
   */
  @CallSuper
  open fun bind(message: Message) {
    val messageAttachment = message.attachment
    // The invalid case is checked first. An attachment message without a uri shows an error text
    // and icon, with no click.
    when {
      message.isAttachment() && messageAttachment?.uri == null -> {
        val text = root.context.getString(R.string.my_orders_chat_invalid_attachment)
        val uri = with(root.resources) { getResourceUri(R.drawable.ic_alert_error) }
        apply(text, uri)
      }
      message.isAttachment() -> apply(
        null,
        message.attachment!!.uri
      ) { onAttachmentClick(message.attachment!!) }
      else -> apply(message.text)
    }
  }

  private fun apply(
    text: String?,
    attachmentUri: Uri? = null,
    onClick: ((View) -> Unit)? = null
  ) {
    messageText.isVisible = text != null
    messageText.text = text
    attachment.isVisible = attachmentUri != null
    attachment.load(attachmentUri?.toString(), loadAsCircle = true)
    attachment.setOnClickListener(onClick)
    // Needed because setOnClickListener makes the view clickable even when it is given null.
    attachment.isClickable = onClick != null
  }
}
