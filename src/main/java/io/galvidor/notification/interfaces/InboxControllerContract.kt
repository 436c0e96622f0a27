/*
 * Callback through which inbox views mark a message read and open its deeplink.
 */
package io.galvidor.notification.interfaces

import io.galvidor.notification.data.models.Message

interface InboxControllerContract {
    fun setReadAndOpenMessageDeeplink(message: Message, position: Int)
}
