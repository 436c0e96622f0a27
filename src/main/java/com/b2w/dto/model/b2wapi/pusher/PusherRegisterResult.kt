/*
 * Pairs a message id with its notification status and exposes the status only in its string form.
 */
package com.b2w.dto.model.b2wapi.pusher

import java.io.Serializable

class PusherRegisterResult(val messageId: String, private val notificationStatus: NotificationStatus) : Serializable {
    enum class NotificationStatus(var status: String) {
        RECEIVED("RECEIVED"),
        OPENED("OPENED"),
        /**
         * Its string uses a hyphen, unlike the constant name.
         */
        OPT_OUT("OPT-OUT"),
        ORDERED("ORDERED"),
        UNKNOWN("UNKNOWN");

    }

    val status: String
        get() = notificationStatus.status
}
