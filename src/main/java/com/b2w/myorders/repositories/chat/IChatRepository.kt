package com.b2w.myorders.repositories.chat

import com.b2w.myorders.models.ChatPage
import com.b2w.myorders.models.Message
import com.b2w.myorders.models.Order
import com.b2w.utils.Result

/**
 * Failures come back as a Result from getChat and requestHelp, while sendMessage reports them only
 * through the status of the returned message.
 */
interface IChatRepository {
    /**
     * Api call, get a page of messages from chat
     * @param order: Order caller.
     */
    suspend fun getChat(order: Order, offset: Int, limit: Int): Result<ChatPage>

    /**
     * Api call, uploads the pending attachment if there is one and then sends the message.
     * Returns the message with status SENT if the api response is successful, otherwise with status ERROR.
     * @param order: Order caller.
     * @param message: message typed by the user.
     */
    suspend fun sendMessage(order: Order, message: Message): Message

    /**
     * Api call, sends help notification to backend.
     * @param order: Order caller.
     */
    suspend fun requestHelp(order: Order): Result<Unit>
}
