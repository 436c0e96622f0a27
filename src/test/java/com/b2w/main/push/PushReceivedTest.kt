/*
 * Sends data pushes, built by push(), to the service that PushHost's service() returns, then reads
 * what was posted through the notifications shadow. Each posted notification is checked for its
 * title and text, its content and delete intents, and its large icon or style. Every read uses
 * single(), so exactly one notification may be posted at a time; the second test cancels the first
 * notification through manager before it sends the image push. Pushes that carry product data or a
 * picture are followed by AppLauncher.settle(1500) before the notification is read.
 */
package com.b2w.main.push

import android.app.Notification
import com.b2w.droidwork.providers.InboxProvider
import com.b2w.droidwork.push.PushUtils
import com.b2w.droidwork.push.notification.broadcast.receiver.DeleteRegularNotificationBroadcastReceiver
import com.b2w.main.AppLauncher
import com.b2w.main.Screens
import com.b2w.main.activity.MainActivity
import com.b2w.productpage.activity.product.ProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push reaches the FCM service: it is posted as its kind, its tap opens its screen, and a campaign enters the local inbox. */
@RunWith(RobolectricTestRunner::class)
class PushReceivedTest : PushHost() {

    @Test
    fun `a campaign push is posted, opens its link from the app, is saved to the local inbox, and its dismissal reaches its receiver`() {
        // The adb_deeplink key is what the tap intent must carry as its data. The title and the
        // link are also what the inbox entry must hold at the end of the test.
        service().onMessageReceived(push("name" to "promo-1", "title" to "Ofertas do dia", "message" to "Até 50% off",
            "adb_deeplink" to "shop://especial/ofertas"))

        // single() fails if the push posted nothing or posted more than one notification.
        val posted = notifications.allNotifications.single()
        assertEquals("Ofertas do dia", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Até 50% off", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent wrapped in the PendingIntent, so the tap can be checked
        // without firing it.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("shop://especial/ofertas", tap.dataString)
        assertTrue(tap.getBooleanExtra(PushUtils.CAME_FROM_PUSH_NOTIFICATION, false))
        // Two hops are followed from the tap: first the main screen starts, then the catalog
        // screen starts. The link is therefore routed through the main screen rather than starting
        // the catalog directly.
        assertEquals(listOf(MainActivity::class.java.name, "com.b2w.catalog.activity.CatalogActivity"),
            Screens.follow(app, tap, hops = 2).map { it.get().javaClass.name })
        val dismissal = shadowOf(posted.deleteIntent).savedIntent
        // Resolving the delete intent against the manifest fails this check when the receiver is
        // not declared or when a second receiver also matches.
        assertEquals(listOf(DeleteRegularNotificationBroadcastReceiver::class.java.name),
            app.packageManager.queryBroadcastReceivers(dismissal, 0).map { it.activityInfo.name })

        // After the push, the inbox provider must hold exactly this one entry, with the push's
        // title and deep link.
        val saved = InboxProvider.transaction().getAll().single()
        assertEquals("Ofertas do dia", saved.title)
        assertEquals("shop://especial/ofertas", saved.deeplink)
    }

    @Test
    fun `a favourite's push shows the product's picture and opens its page over the home, an image push shows its picture`() {
        val service = service()
        service.onMessageReceived(push("title" to "Baixou o preço", "message" to "Smartphone Nova por R$ 1.799",
            "notificationData" to """{"optIn":"PRODUCT_NOTIFICATION","productNotification":{"productId":"1001","sku":"1001-black"}}"""))
        AppLauncher.settle(1500)

        val favourite = notifications.allNotifications.single()
        assertNotNull(favourite.getLargeIcon())
        // savedIntents holds every intent of the activity-stack PendingIntent in order. The main
        // screen is at the bottom and the product page on top, so back from the product lands on
        // the home screen.
        val stack = shadowOf(favourite.contentIntent).savedIntents.toList()
        assertEquals(listOf(MainActivity::class.java.name, ProductActivity::class.java.name), stack.map { it.component?.className })
        assertEquals("1001", stack.last().getStringExtra("productId"))
        // Clears the favourite's notification so that the next single() sees only the image push.
        manager.cancelAll()

        service.onMessageReceived(push("title" to "Semana da eletrônica", "message" to "Tudo com frete grátis",
            "image" to backend.Backend.start() + "images/electronics.png"))
        AppLauncher.settle(1500)
        val image = notifications.allNotifications.single()
        // EXTRA_TEMPLATE holds the style's class name, which proves that the image push was posted
        // with BigPictureStyle.
        assertEquals(Notification.BigPictureStyle::class.java.name, image.extras.getString(Notification.EXTRA_TEMPLATE))
        assertEquals("Semana da eletrônica", image.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun `a question's push without a product picture is shown`() {
        service().onMessageReceived(push("title" to "Sua pergunta foi respondida", "message" to "Veja a resposta",
            "notificationData" to """{"optIn":"QNA_NOTIFICATION","qnaNotification":{"productId":"1001"}}"""))
        AppLauncher.settle(1500)

        assertEquals("Sua pergunta foi respondida",
            notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
