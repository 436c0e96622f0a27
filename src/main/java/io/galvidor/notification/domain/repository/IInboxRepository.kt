/*
 * Declares the inbox operations the domain layer needs: paged fetching and marking one message
 * read.
 */
package io.galvidor.notification.domain.repository

import com.b2w.utils.Result
import io.galvidor.notification.data.models.Inbox

interface IInboxRepository {
    suspend fun getInbox(offset: String, limit: String): Result<Inbox>
    suspend fun setMessageRead(idMessage: String): Result<Any>
}
