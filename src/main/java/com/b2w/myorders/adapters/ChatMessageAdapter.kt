/*
 * Feeds a chat RecyclerView from one mixed list of Any: header and progress markers, Date values
 * that open day sections, and Message items. getItemViewType maps each item to a view type.
 * onCreateViewHolder inflates the matching layout and hands the holder the callbacks it needs.
 * onBindViewHolder then casts the item back according to the holder's type. Lists are diffed
 * through ChatMessageDiff, and binding the progress row is what asks the caller for more items.
 */
package com.b2w.myorders.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.b2w.myorders.databinding.ItemMyOrdersChatMessageCustomerBinding
import com.b2w.myorders.databinding.ItemMyOrdersChatMessageSellerBinding
import com.b2w.myorders.databinding.ItemMyOrdersChatMessageSystemBinding
import com.b2w.myorders.databinding.ItemMyOrdersChatSectionBinding
import com.b2w.myorders.holders.ChatMessageCustomerViewHolder
import com.b2w.myorders.holders.ChatMessageSellerViewHolder
import com.b2w.myorders.holders.ChatMessageSystemViewHolder
import com.b2w.myorders.holders.ChatSectionDateViewHolder
import com.b2w.myorders.models.Attachment
import com.b2w.myorders.models.Chat
import com.b2w.myorders.models.Message
import com.b2w.uicomponents.databinding.ProgressIndicatorHolderBinding
import java.util.Date

/**
 * The three callbacks are stored and passed on: resend goes only to customer holders, attachment
 * clicks go to seller and customer holders, and load-more is called from binding.
 */
class ChatMessageAdapter(
    private val onResendMessageClick: (Message) -> Unit,
    private val onLoadMoreItems: () -> Unit,
    private val onAttachmentClick: (Attachment) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(ChatMessageDiff) {

    // region ViewType

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // An item outside these cases throws, and so does a non-system Message whose side is
        // neither LEFT nor RIGHT, so submitted lists may only hold these kinds of values. System
        // messages are checked before side, so a system message is never shown as seller or
        // customer.
        return when {
            item == Chat.Header -> VIEW_TYPE_HEADER
            item == Chat.Progress -> VIEW_TYPE_PROGRESS
            item is Date -> VIEW_TYPE_SECTION
            item is Message -> when {
                item.isSystemMessage() -> VIEW_TYPE_MESSAGE_SYSTEM
                // Seller messages are shown on the left, customer messages on the right
                item.side == "LEFT" -> VIEW_TYPE_MESSAGE_SELLER
                item.side == "RIGHT" -> VIEW_TYPE_MESSAGE_CUSTOMER
                else -> throw IllegalArgumentException("Unknown message item type")
            }
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    // endregion

    // region Create view holder

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each case must match a type that getItemViewType can return; any other value throws.
        return when (viewType) {
            VIEW_TYPE_PROGRESS -> createProgressViewHolder(parent)
            VIEW_TYPE_HEADER -> createHeaderViewHolder(parent)
            VIEW_TYPE_SECTION -> createDateSectionViewHolder(parent)
            VIEW_TYPE_MESSAGE_SYSTEM -> createMessageSystemViewHolder(parent)
            VIEW_TYPE_MESSAGE_SELLER -> createMessageSellerViewHolder(parent)
            VIEW_TYPE_MESSAGE_CUSTOMER -> createMessageCustomerViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    /**
     * The progress row has no binding logic, so only the inflated root view is kept.
     */
    private fun createProgressViewHolder(parent: ViewGroup): ProgressViewHolder =
        ProgressViewHolder(
            ProgressIndicatorHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )

    /**
     * The header reuses the system message layout and holder class.
     */
    private fun createHeaderViewHolder(parent: ViewGroup): ChatMessageSystemViewHolder =
        ChatMessageSystemViewHolder(
            ItemMyOrdersChatMessageSystemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    private fun createDateSectionViewHolder(parent: ViewGroup): ChatSectionDateViewHolder =
        ChatSectionDateViewHolder(
            ItemMyOrdersChatSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    private fun createMessageSystemViewHolder(parent: ViewGroup): ChatMessageSystemViewHolder =
        ChatMessageSystemViewHolder(
            ItemMyOrdersChatMessageSystemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    private fun createMessageSellerViewHolder(parent: ViewGroup): ChatMessageSellerViewHolder =
        ChatMessageSellerViewHolder(
            ItemMyOrdersChatMessageSellerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onAttachmentClick
        )

    private fun createMessageCustomerViewHolder(parent: ViewGroup): ChatMessageCustomerViewHolder =
        ChatMessageCustomerViewHolder(
            ItemMyOrdersChatMessageCustomerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onResendMessageClick,
            onAttachmentClick
        )

    // endregion

    // region Bind view holder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen the holder from the item's type, so a
        // holder only receives items of the kind it was created for. Binding the progress row
        // calls onLoadMoreItems, so the request fires each time that row is bound, including
        // rebinds after list updates.
        when (holder) {
            is ChatSectionDateViewHolder -> holder.bind(getItem(position) as Date)
            is ChatMessageSellerViewHolder -> holder.bind(getItem(position) as Message)
            is ChatMessageCustomerViewHolder -> holder.bind(getItem(position) as Message)
            is ChatMessageSystemViewHolder -> {
                // Header and system messages share ChatMessageSystemViewHolder, so the item itself
                // decides: a Message binds its content, and anything else is treated as the
                // header.
                getItem(position).let {
                    if (it is Message) {
                        holder.bind(it)
                    } else {
                        holder.bindHeader()
                    }
                }
            }
            is ProgressViewHolder -> onLoadMoreItems()
        }
    }

    // endregion

    // region View Holders

    class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // endregion

    companion object {

        /**
         * The values only need to be distinct; getItemViewType returns them and onCreateViewHolder
         * matches on them.
         */
        private const val VIEW_TYPE_PROGRESS = 1
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_SECTION = 3
        private const val VIEW_TYPE_MESSAGE_SYSTEM = 4
        private const val VIEW_TYPE_MESSAGE_SELLER = 5
        private const val VIEW_TYPE_MESSAGE_CUSTOMER = 6
    }
}
