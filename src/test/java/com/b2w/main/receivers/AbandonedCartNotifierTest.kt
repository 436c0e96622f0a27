/*
 * Sends the same "appStart" broadcast that the main screen sends and idles the main looper, so the
 * receiver declared in the manifest runs. The test then reads the reminder posted under
 * ABANDONED_NOTIFICATION_ID. Its title and text must be those of the abandoned_cart_alert feature.
 * The last intent of its content intent must open the cart screen with the
 * openFromAbandonedCartPush flag set.
 */
package com.b2w.main.receivers

import android.app.Notification
import android.content.Intent
import android.os.Looper
import com.b2w.droidwork.activity.react.CartRNActivity
import com.b2w.droidwork.receivers.BaseAbandonedCartNotifier
import com.b2w.main.push.PushHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app-start broadcast, as the main screen sends it, reaches the manifest's receiver while the app is in the background. */
@RunWith(RobolectricTestRunner::class)
class AbandonedCartNotifierTest : PushHost() {

    @Test
    fun `the reminder is posted with the title and text of the abandoned_cart_alert feature and opens the cart`() {
        app.sendBroadcast(Intent("appStart"))
        // Broadcasts are delivered on the main looper; without idling it, the receiver has not run
        // and no reminder has been posted.
        shadowOf(Looper.getMainLooper()).idle()

        val reminder = notifications.getNotification(BaseAbandonedCartNotifier.ABANDONED_NOTIFICATION_ID)
        assertEquals("Your cart is waiting", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("The products you chose are still in your cart", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The content intent can carry a back stack, and the cart screen is the last intent in it,
        // the one on top.
        val cart = shadowOf(reminder.contentIntent).savedIntents.last()
        assertEquals(CartRNActivity::class.java.name, cart.component?.className)
        assertTrue(cart.getBooleanExtra("openFromAbandonedCartPush", false))
    }
}
