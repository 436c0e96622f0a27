/*
 * Binds a message from the seller: the base class handles the text or attachment, and the caption
 * is copied as is.
 */
package com.b2w.myorders.holders

import android.widget.ImageView
import android.widget.TextView
import com.b2w.myorders.databinding.ItemMyOrdersChatMessageSellerBinding
import com.b2w.myorders.models.Attachment
import com.b2w.myorders.models.Message

class ChatMessageSellerViewHolder(
  private val binding: ItemMyOrdersChatMessageSellerBinding,
  onAttachmentClick: (Attachment) -> Unit,
) : ChatMessageViewHolder(binding.root, onAttachmentClick) {

  override val messageText: TextView = binding.messageText
  override val attachment: ImageView = binding.attachment

  override fun bind(message: Message) {
    super.bind(message)
    // Only the text is set here, and the caption's visibility is never changed.
    binding.caption.text = message.caption
  }
}
