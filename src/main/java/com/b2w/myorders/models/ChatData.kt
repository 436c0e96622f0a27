package com.b2w.myorders.models

import com.b2w.utils.DateTimeUtils
import com.b2w.utils.extensions.updateItem
import org.apache.commons.lang3.time.DateUtils
import java.util.Calendar
import kotlin.math.min

class ChatData(val paging: Paging) {

    private val receivedMessages = mutableListOf<Message>()
    private val pendingMessages = mutableListOf<Message>()
    private var chat: Chat? = null

    fun addNewMessages(chatPage: ChatPage) {

        // If total messages has increased by more than a page since we got the last list, then we reset
        // the paging instead of loading the missed messages
        val newItems = chatPage.totalMessages - paging.total
        if (newItems > paging.pageSize) {
            resetPaging()
        }
        // Must run after newItems is computed, since that uses the previous total.
        paging.total = chatPage.totalMessages

        // If we had new items, we should increase the offset by the new items, max one page.
        // By doing this, we are accounting for newly added messages
        if (newItems > 0) {
            // With pageSize 10 and 4 new messages, the offset grows by 4. Above 10, paging was
            // reset and the growth is capped at 10.
            val newItemOffset = min(newItems, paging.pageSize)
            paging.addOffset(newItemOffset)
        }

        updateMessages(chatPage)
        updateChat(chatPage)
    }

    private fun updateMessages(chatPage: ChatPage) {

        val newMessages = filterNewMessages(chatPage)

        // Find saved pending messages that are already sent to the server
        // and replace with the corresponding one in the new list
        val sentPendingMessages = pendingMessages.filter { it.status == Message.Status.SENT }
        // Sent messages leave the pending list so buildChat does not show them twice.
        pendingMessages.removeAll(sentPendingMessages)
        // The first server message with the same side, text and attachment name keeps the pending
        // id as its sent id, so its row stays; its own id keeps it from being added again.
        sentPendingMessages.forEach { pendingMessage ->

            newMessages.firstOrNull {
                it.side == pendingMessage.side
                        && it.text == pendingMessage.text
                        && it.attachment?.name == pendingMessage.attachment?.name
            }?.let { newMessage ->

                newMessages.updateItem(
                    item = newMessage,
                    newItem = newMessage.copy(sentId = pendingMessage.id)
                )
            }
        }

        receivedMessages.addAll(newMessages)
    }

    /**
     * Filters the given chatPage messages to contain only the ones that were not already added
     * to the receivedMessages list
     */
    private fun filterNewMessages(chatPage: ChatPage): MutableList<Message> {
        // Deduplicates by id only, so a changed message with a known id is ignored.
        return chatPage.messages
            .filter { message ->
                receivedMessages.none { message.id == it.id }
            }
            .toMutableList()
    }

    fun addOldMessages(chatPage: ChatPage) {
        paging.total = chatPage.totalMessages
        // The offset grows by a full page even if fewer messages came back.
        paging.addOffset(paging.pageSize)
        receivedMessages.addAll(
            0, // add to the beginning of the list
            filterNewMessages(chatPage)
        )
        updateChat(chatPage)
    }

    private fun updateChat(chatPage: ChatPage) {
        // list stays empty here. buildChat fills it on every call.
        chat = Chat(
            title = chatPage.title,
            placeholder = chatPage.placeholder,
            fixedMessage = chatPage.fixedMessage,
            secondMessage = chatPage.secondMessage,
            list = emptyList()
        )
    }

    fun putPendingMessage(message: Message) {
        // Upsert by id: a resent status replaces the earlier entry.
        val index = pendingMessages.indexOfFirst { it.id == message.id }

        if (index != -1) {
            pendingMessages[index] = message

        } else {
            pendingMessages.add(message)
        }
    }

    fun buildChat(): Chat {
        val list = mutableListOf<Any>()

        if (paging.hasMoreItems) {
            list += Chat.Progress

        } else {
            list += Chat.Header
        }

        receivedMessages.forEachIndexed { i, message ->
            val previousMessage = receivedMessages.getOrNull(i - 1)

            // Add date to the list if it's different from the previous message's
            message.date?.let { date -> if (date != previousMessage?.date) list += date }
            list += message
        }

        if (pendingMessages.isNotEmpty()) {
            // Truncated to the start of the day in the server time zone before comparing with
            // message dates.
            val today = DateUtils.truncate(Calendar.getInstance(DateTimeUtils.TIME_ZONE_SERVER), Calendar.DATE).time

            // Add the date to the pending message list if the last received message had another day
            val lastReceivedMessageDate = receivedMessages.lastOrNull()?.date
            if (today != lastReceivedMessageDate) {
                list += today
            }

            list.addAll(pendingMessages)
        }

        // Throws until a page has been added.
        return chat?.copy(list = list)
            ?: throw IllegalStateException("Null chat")
    }

    private fun resetPaging() {
        receivedMessages.clear()
        paging.reset()
    }

}
