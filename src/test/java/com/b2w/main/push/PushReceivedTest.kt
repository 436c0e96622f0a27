package com.b2w.main.push

import android.app.Notification
import com.b2w.droidwork.providers.InboxProvider
import com.b2w.droidwork.push.PushUtils
import com.b2w.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push reaches the FCM service: it is posted, its tap opens the app at its link, and it enters the local inbox. */
@RunWith(RobolectricTestRunner::class)
class PushReceivedTest : PushHost() {

    @Test
    fun `a campaign push is posted, opens its link from the app, and is saved to the local inbox`() {
        service().onMessageReceived(push("name" to "promo-1", "title" to "Ofertas do dia", "message" to "Até 50% off",
            "adb_deeplink" to "shop://especial/ofertas"))

        val posted = notifications.allNotifications.single()
        assertEquals("Ofertas do dia", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Até 50% off", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("shop://especial/ofertas", tap.dataString)
        assertTrue(tap.getBooleanExtra(PushUtils.CAME_FROM_PUSH_NOTIFICATION, false))

        val saved = InboxProvider.transaction().getAll().single()
        assertEquals("Ofertas do dia", saved.title)
        assertEquals("shop://especial/ofertas", saved.deeplink)
    }
}
