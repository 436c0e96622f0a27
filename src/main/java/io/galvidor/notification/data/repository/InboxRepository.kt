/*
 * Turns the inbox provider's RequestResponse results into the app's Result type for the
 * notification inbox. Each method calls the remote provider once and maps the three response
 * kinds. A server Error keeps its errorBody message, an ErrorException becomes a bare Error, and a
 * Success is turned into domain data.
 */
package io.galvidor.notification.data.repository

import com.b2w.network.RequestResponse
import com.b2w.network.provider.IInboxRemoteProvider
import com.b2w.network.response.inbox.InboxDTO
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import io.galvidor.notification.data.mapper.asDomainModel
import io.galvidor.notification.data.models.Inbox
import io.galvidor.notification.domain.repository.IInboxRepository

class InboxRepository(private val inboxRemoteProvider: IInboxRemoteProvider) : IInboxRepository {
    override suspend fun getInbox(offset: String, limit: String): Result<Inbox> {
        val inboxDTO = inboxRemoteProvider.getInbox(limit, offset)
        val inboxResponse = when (inboxDTO) {
            is RequestResponse.Error -> Error(inboxDTO.errorBody.message)
            is RequestResponse.Success<*> -> {
                // A null value, or a mapping that yields null, ends in an Error with no message.
                // The return here leaves the method at once, so the when's value is never used in
                // this branch.
                val inboxResult = inboxDTO.value as InboxDTO?
                val result = inboxResult?.asDomainModel()?.let { Success(it) }
                return result ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
        return inboxResponse
    }

    override suspend fun setMessageRead(idMessage: String): Result<Any> {
        val response = inboxRemoteProvider.setMessageRead(idMessage)
        // The success body is ignored, so the caller only learns that the call went through, as
        // Success(true).
        val result: Result<Any> = when (response) {
            is RequestResponse.Error -> Error(response.errorBody.message)
            is RequestResponse.Success<*> -> Success(true)
            is RequestResponse.ErrorException -> Error()
        }

        return result
    }
}
