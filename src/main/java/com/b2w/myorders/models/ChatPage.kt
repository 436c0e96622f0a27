/*
 * Holds one chat screen's data: the screen texts, the help content, the message total and the
 * loaded messages.
 */
package com.b2w.myorders.models

data class ChatPage(
    val title: String,
    val placeholder: String,
    val fixedMessage: String?,
    val secondMessage: String?,
    val help: ChatHelp,
    val totalMessages: Int,
    val messages: List<Message>,
)
