/*
 * Tells DiffUtil how to match and compare the chat adapter's mixed items. Dates match by
 * millisecond value, messages by diffId, and marker objects by equality. A message's content
 * counts as unchanged when text, caption and attachment match and the status is equal or only
 * moved from SENDING to SENT.
 */
package com.b2w.myorders.adapters

import androidx.recyclerview.widget.DiffUtil
import com.b2w.myorders.models.Message
import java.util.Date

internal object ChatMessageDiff : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = when (oldItem) {
        is Date -> (newItem as? Date)?.let { oldItem.time == it.time } ?: false
        is Message -> (newItem as? Message)?.let { oldItem.diffId == it.diffId } ?: false
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = when (oldItem) {
        is Date -> oldItem == newItem
        is Message -> when {
            // The cast holds because DiffUtil only compares contents after areItemsTheSame
            // returned true, which requires both items to be Messages.
            oldItem.text != (newItem as Message).text -> false
            oldItem.caption != newItem.caption -> false
            oldItem.attachment != newItem.attachment -> false
            !checkVisualStatusChanges(oldItem, newItem) -> false
            else -> true
        }
        else -> true
    }

    // Going from SENDING to SENT is not treated as a visual change
    private fun checkVisualStatusChanges(
        oldItem: Message,
        newItem: Message
    ) = if (oldItem.status == newItem.status) {
        true
    } else {
        // For example, SENT to SENDING, or any other status change, returns false and the row is
        // rebound.
        oldItem.status == Message.Status.SENDING && newItem.status == Message.Status.SENT
    }
}
