/*
 * Shows a chat section header, with the date formatted by the shared Chat.DATE_FORMAT.
 */
package com.b2w.myorders.holders

import androidx.recyclerview.widget.RecyclerView
import com.b2w.myorders.databinding.ItemMyOrdersChatSectionBinding
import com.b2w.myorders.models.Chat
import java.util.Date

class ChatSectionDateViewHolder(
  private val binding: ItemMyOrdersChatSectionBinding,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(date: Date) {
    binding.itemText.text = Chat.DATE_FORMAT.format(date)
  }
}
