/*
 * Feeds one push to the messaging service from PushHost, then opens the launcher activity and
 * checks that the drawer's messages item shows a badge with count 1. It opens the inbox through
 * the drawer and checks the message is listed with its unread icon. It then taps the message and
 * expects an ACTION_VIEW to start, and finally checks that the badge is gone after the main screen
 * pauses and resumes. The launcher activity is built through a Robolectric controller so the same
 * instance can be paused and resumed.
 */
package io.galvidor.notification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.b2w.main.AppLauncher
import com.b2w.main.R
import com.b2w.main.push.PushHost
import com.google.android.material.navigation.NavigationView
import io.galvidor.notification.presentation.ui.activity.InboxActivity
import io.galvidor.reviews.ReviewFormTest.Companion.all
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push received, then the inbox from the drawer (kept on the device, as the config serves it): listed unread, read on a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InboxTest : PushHost() {

    /**
     * Looks up the badge afresh on each call, so the value it reads reflects the drawer after the
     * pause and resume.
     */
    private fun badge(main: Activity): View =
        main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.your_messages).actionView!!.findViewById(R.id.layout_badge)

    @Test
    fun `a received push is listed unread in the inbox and counted in the drawer until it is read`() {
        service().onMessageReceived(push("name" to "promo-1", "title" to "Ofertas do dia", "message" to "Até 50% off",
            "adb_deeplink" to "shop://especial/ofertas"))
        // The launcher class name is resolved from the package's launch intent. Keeping the
        // controller allows pause().resume() on this same instance at the end.
        val main = Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
            .asSubclass(Activity::class.java)).setup().visible()
        AppLauncher.settle(1000)
        assertEquals(View.VISIBLE, badge(main.get()).visibility)
        assertEquals("1", main.get().findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.your_messages)
            .actionView!!.findViewById<TextView>(R.id.item_count_badge).text.toString())
        // Drains started activities so that the next one read after the drawer tap is the inbox.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()

        main.get().findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.your_messages, 0)
        AppLauncher.settle(1100)
        val inbox = AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
        assertTrue(inbox is InboxActivity)
        // single fails if the inbox lists no message title, or more than one.
        val title = all(inbox.window.decorView, TextView::class.java).single { it.id == R.id.inbox_message_title }
        assertEquals("Ofertas do dia", title.text.toString())
        // Walks up from the title through its parents to the nearest card_inbox, and fails if
        // there is none.
        val card = generateSequence(title as View) { it.parent as? View }.first { it.id == R.id.card_inbox }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.inbox_icon_unread).visibility)
        card.performClick()
        AppLauncher.settle(1000)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)

        // The badge is read again after the same main screen pauses and resumes, now that the
        // message has been read.
        main.pause().resume()
        AppLauncher.settle(500)
        assertEquals(View.GONE, badge(main.get()).visibility)
    }
}
