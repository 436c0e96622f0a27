/*
 * Binds a message sent by the customer. The base class fills the text or attachment, and then the
 * delivery status decides whether progress, a caption or a caption error is shown.
 */
package com.b2w.myorders.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.b2w.myorders.databinding.ItemMyOrdersChatMessageCustomerBinding
import com.b2w.myorders.models.Attachment
import com.b2w.myorders.models.Message

class ChatMessageCustomerViewHolder(
  private val binding: ItemMyOrdersChatMessageCustomerBinding,
  private val onCaptionErrorClick: (Message) -> Unit,
  onAttachmentClick: (Attachment) -> Unit,
) : ChatMessageViewHolder(binding.root, onAttachmentClick) {

  override val messageText: TextView = binding.messageText
  override val attachment: ImageView = binding.attachment

  override fun bind(message: Message) {
    super.bind(message)
    // SENDING and SENT both show only the progress. ERROR shows the error caption, whose tap hands
    // this message back. Any other status shows the caption text.
    when (message.status) {
      Message.Status.SENDING, Message.Status.SENT -> {
        applyStatus(showProgress = true)
      }
      Message.Status.ERROR -> {
        applyStatus(
          showCaptionError = true,
          onCaptionErrorClick = { onCaptionErrorClick(message) }
        )
      }
      else -> applyStatus(captionText = message.caption)
    }
  }

  /**
   * Every argument defaults to hidden or empty, so each call resets all status views of a recycled
   * row. A null listener clears the one set by an earlier bind.
   */
  private fun applyStatus(
    showProgress: Boolean = false,
    captionText: String? = null,
    showCaptionError: Boolean = false,
    onCaptionErrorClick: ((View) -> Unit)? = null
  ) = binding.apply {
    progress.isVisible = showProgress
    caption.isVisible = captionText != null
    caption.text = captionText
    captionError.isVisible = showCaptionError
    captionError.setOnClickListener(onCaptionErrorClick)
  }
}
