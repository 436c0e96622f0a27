/*
 * Declares inbox paging, with limit and offset given as strings, and marking one message read.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.inbox.InboxDTO

interface IInboxRemoteProvider {
    suspend fun getInbox(limit: String, offset: String): RequestResponse<InboxDTO>
    suspend fun setMessageRead(idMessage: String): RequestResponse<Any>
}
