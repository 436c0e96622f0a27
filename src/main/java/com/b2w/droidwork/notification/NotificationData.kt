/*
 * Holds a push notification's key-value content and gives it a fresh random tracking id.
 */
package com.b2w.droidwork.notification

import java.util.UUID

class NotificationData(val content: Map<String, String>) {
    val trackingId: String = UUID.randomUUID().toString()

    fun skipAirbag(): Boolean = content.containsKey("skipAirbag")
}
