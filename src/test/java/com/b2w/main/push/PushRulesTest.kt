/*
 * Sends three pushes through one service instance and reads what was posted after each. A push
 * with Responsys keys is shown. An order-tracking push with no logged-in customer is held back,
 * and so is a plain push sent after notifications are turned off globally.
 */
package com.b2w.main.push

import android.app.Notification
import com.b2w.droidwork.notification.NotificationPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the FCM service shows of each form of push, and what it holds back. */
@RunWith(RobolectricTestRunner::class)
class PushRulesTest : PushHost() {

    @Test
    fun `a Responsys push shows its push_title and alert, while an order push without a login, or any push with notifications off, shows nothing`() {
        val service = service()
        // Responsys pushes use alert for the text and push_title for the title, not message and
        // title.
        service.onMessageReceived(push("alert" to "Só hoje: frete grátis", "push_title" to "Frete grátis"))

        val responsys = notifications.allNotifications.single().extras
        assertEquals("Frete grátis", responsys.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Só hoje: frete grátis", responsys.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Clears the Responsys notification so that the final isEmpty() covers only the two pushes
        // that follow.
        manager.cancelAll()

        service.onMessageReceived(push("message" to "Pedido enviado", "notificationData" to """{"optIn":"ORDER_TRACKING","orderTracking":{"id":"42"}}"""))
        // The setting is turned off only after the order push, so that push is held back by the
        // missing login alone; the plain push after it is held back by the setting.
        NotificationPreferences.setGlobalNotificationSettings(false)
        service.onMessageReceived(push("title" to "Ofertas do dia", "message" to "Até 50% off"))

        assertTrue(notifications.allNotifications.isEmpty())
    }
}
