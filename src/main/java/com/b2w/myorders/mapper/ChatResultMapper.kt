/*
 * Turns a chat result DTO into one ChatPage, flattening the date-grouped messages into a single
 * list in group order. Every message in a group gets that group's parsed date.
 */
package com.b2w.myorders.mapper

import com.b2w.myorders.models.Chat
import com.b2w.myorders.models.ChatHelp
import com.b2w.myorders.models.ChatPage
import com.b2w.myorders.models.Message
import com.b2w.network.response.myorders.chat.ChatResultDTO

fun ChatResultDTO.asDomainModel(): ChatPage {
    return ChatPage(
        title,
        placeholder,
        fixedMessage,
        secondMessage,
        help?.asDomainModel() ?: ChatHelp(),
        result.total,
        mutableListOf<Message>().apply {
            chatMessagesGroup.forEach { group ->
                val date = group.date?.let {
                    // A group without a date gives its messages a null date.
                    Chat.DATE_FORMAT.parse(it)
                }
                addAll(
                    group.messages?.filter { it.id != null }?.map {
                        it.asDomainModel(date)
                    } ?: emptyList()
                )
            }
        }
    )
}
