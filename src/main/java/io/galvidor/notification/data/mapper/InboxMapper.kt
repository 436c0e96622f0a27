/*
 * Converts an inbox from the network response or a locally stored inbox entity into the domain
 * Inbox and Message models. Network messages are mapped one by one through
 * MessageDTO.asDomainModel. toMessage looks up brand and customer id from Koin on every call, so
 * CoreConstants and AccountSessionManager must be registered before it runs. Null text fields
 * become empty strings, isRead picks READ or UNREAD, and the epoch date is formatted with a
 * pattern ending in a literal Z.
 */
package io.galvidor.notification.data.mapper

import com.b2w.droidwork.model.inbox.InboxEntity
import com.b2w.droidwork.util.DateUtil
import com.b2w.network.response.inbox.InboxDTO

import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.notification.data.models.Inbox
import io.galvidor.notification.data.models.Message
import io.galvidor.notification.data.models.StatusMessage

import org.koin.java.KoinJavaComponent

internal fun InboxDTO.asDomainModel() = Inbox(
    _result,
    messages.map { it.asDomainModel() }
)

internal fun InboxEntity.toMessage() = Message(
    id = id.toString(),
    brand = KoinJavaComponent.get<CoreConstants>(CoreConstants::class.java).brandName,
    customerId = KoinJavaComponent.get<AccountSessionManager>(AccountSessionManager::class.java).customerId,
    title = title ?: "",
    message = message ?: "",
    image = image ?: "",
    deepLink = deeplink ?: "",
    status = if (isRead) StatusMessage.READ else StatusMessage.UNREAD,
    notificationDate = DateUtil.formatFromEpoch(
        notificationDate,
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    ),
    url = url ?: "",
    name = name ?: "",
    trackingId = trackingId ?: "",
    type = type ?: ""
)
