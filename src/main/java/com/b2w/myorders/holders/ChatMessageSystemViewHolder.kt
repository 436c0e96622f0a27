/*
 * Shows both system notices and the chat's header tip in one styled text view. The two bind entry
 * points only choose the text, a start icon and two colors, and apply paints them.
 */
package com.b2w.myorders.holders

import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.b2w.myorders.R
import com.b2w.myorders.databinding.ItemMyOrdersChatMessageSystemBinding
import com.b2w.myorders.models.Message
import com.b2w.utils.extensions.getCompatColorStateList
import com.b2w.utils.extensions.setCompatCompoundDrawableTint
import com.b2w.utils.extensions.setCompatTintList

class ChatMessageSystemViewHolder(
  private val binding: ItemMyOrdersChatMessageSystemBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(message: Message) {
    apply(
      message.text,
      R.drawable.ic_info_24,
      R.color.my_orders_chat_message_system_accent,
      R.color.my_orders_chat_message_system_background
    )
  }

  /**
   * Uses the warning colors and a lock icon instead of the info styling.
   */
  fun bindHeader() {
    apply(
      binding.root.context.getString(R.string.my_orders_chat_tip),
      R.drawable.ic_lock,
      R.color.my_orders_warning_accent,
      R.color.my_orders_warning_background
    )
  }

  private fun apply(
    text: String?,
    @DrawableRes icon: Int,
    @ColorRes accentColor: Int,
    @ColorRes backgroundColor: Int,
  ) = binding.root.apply {
    this.text = text
    // The zeros clear the top, end and bottom drawables, so only the start icon remains.
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setCompatCompoundDrawableTint(accentColor)
    // Tints the side bar and the background layers of the message shape
    (background.mutate() as LayerDrawable).apply {
      findDrawableByLayerId(R.id.bar)?.setCompatTintList(context.getCompatColorStateList(accentColor))
      findDrawableByLayerId(R.id.background)?.setCompatTintList(
        context.getCompatColorStateList(backgroundColor)
      )
    }
  }
}
