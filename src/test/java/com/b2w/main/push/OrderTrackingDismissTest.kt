/*
 * Pushes go straight into ShoptimeFCMService.onMessageReceived, and the posted notifications are
 * read back through ShadowNotificationManager. Two pushes for order 42 must merge into one
 * notification with both lines, newest first. Its tap intent must open MyOrdersActivity above
 * MainActivity. After the notification is cancelled and its delete intent is sent and processed,
 * the next push for that order must stand alone. Pushes for two different orders give two
 * notifications, each carrying its own orderId.
 */
package com.b2w.main.push

import android.app.Notification
import android.os.Looper
import com.b2w.main.activity.MainActivity
import com.b2w.myorders.activities.MyOrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Order-tracking pushes stack into one notification per order, whose tap opens the order over the home; dismissing it fires its delete intent,
 * whose receiver clears the order's stored history.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingDismissTest : PushHost() {

    /**
     * Every push built here carries order id 42, so each one goes into the same order's
     * notification.
     */
    private fun orderPush(message: String) =
        push("title" to "Pedido 42", "message" to message, "notificationData" to """{"optIn":"ORDER_TRACKING","orderTracking":{"id":"42"}}""")

    /**
     * A missing EXTRA_TEXT gives the string "null", which fails the equality checks instead of
     * throwing.
     */
    private fun text(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun `a second push of the order lists both, and after a dismissal the next one starts alone`() {
        login()
        val service = service()
        service.onMessageReceived(orderPush("Pedido aprovado"))
        service.onMessageReceived(orderPush("Pedido enviado"))

        // `single` is what proves that the second push updated the first notification instead of
        // adding a new one.
        val stacked = notifications.allNotifications.single()
        assertEquals("2 42", text(stacked))
        // The lines are listed newest first: the second push's message comes before the first's.
        assertEquals(listOf("Pedido enviado", "Pedido aprovado"),
            stacked.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!.map { it.toString() })

        // savedIntents is the activity stack of the tap, bottom first. The order page therefore
        // opens over MainActivity.
        val tap = shadowOf(stacked.contentIntent).savedIntents.toList()
        assertEquals(listOf(MainActivity::class.java.name, MyOrdersActivity::class.java.name), tap.map { it.component?.className })
        assertEquals("42", tap.last().getStringExtra("orderId"))

        // The user swipes it away: the system removes it and sends its delete intent.
        manager.cancelAll()
        stacked.deleteIntent.send()
        // Idling the main looper delivers the delete broadcast, so the history is cleared before
        // the next push arrives.
        shadowOf(Looper.getMainLooper()).idle()

        service.onMessageReceived(orderPush("Pedido entregue"))
        assertEquals("Pedido entregue", text(notifications.allNotifications.single()))
    }

    @Test
    fun `the pushes of two orders each open their own order`() {
        login()
        val service = service()
        for (order in listOf("51", "52")) {
            service.onMessageReceived(push("title" to "Pedido $order", "message" to "Pedido enviado",
                "notificationData" to """{"optIn":"ORDER_TRACKING","orderTracking":{"id":"$order"}}"""))
        }

        // Sorting removes any dependence on the order in which the notification manager returns
        // its notifications.
        assertEquals(listOf("51", "52"), notifications.allNotifications
            .map { shadowOf(it.contentIntent).savedIntents.last().getStringExtra("orderId") }.sorted())
    }
}
