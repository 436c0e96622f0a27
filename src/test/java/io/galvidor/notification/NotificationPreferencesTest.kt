/*
 * Opens the notification preferences from the drawer of the launcher activity and checks the
 * channels listed there. fromDrawer taps the drawer item and launches the next started activity,
 * and favourites finds the CheckBox on the card labelled Favorites. One test turns Favorites off
 * and reopens the screen from the same main activity to see it still off. The other recreates the
 * screen, as a rotation would, and counts the Favorites labels.
 */
package io.galvidor.notification

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.R
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.google.android.material.navigation.NavigationView
import io.galvidor.notification.presentation.ui.activity.NotificationPreferencesActivity
import io.galvidor.reviews.ReviewFormTest.Companion.all
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notification preferences from the drawer: the channels the backend offers, a toggle kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowDeferredReceivers::class])
class NotificationPreferencesTest {

    /**
     * Runs once for the class, so both tests share one key store setup and one backend.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test reads this field again, while the
     * application itself comes from Robolectric.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes the next started activity, so the drawer tap's intent must be the one waiting at the
     * head of the queue.
     */
    private fun fromDrawer(main: Activity): Activity {
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.your_notifications, 0)
        AppLauncher.settle(1100)
        return AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
    }

    private fun favourites(screen: Activity): CheckBox {
        // single fails if the label Favorites appears zero times or more than once. Its parent
        // view is taken as that channel's card.
        val card = all(screen.window.decorView, TextView::class.java).single { it.text.toString() == "Favorites" }.parent as android.view.View
        // The card must hold exactly one CheckBox.
        return all(card, CheckBox::class.java).single()
    }

    @Test
    fun `the channels are listed, and a channel turned off stays off when the screen opens again`() {
        AppLauncher.device(app)
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val screen = fromDrawer(main)
        assertTrue(screen is NotificationPreferencesActivity)
        val titles = all(screen.window.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(titles.toString(), titles.containsAll(listOf("My orders", "Favorites", "Questions and answers", "Offers")))

        val favourites = favourites(screen)
        // Favorites starts out checked.
        assertTrue(favourites.isChecked)
        // The click unchecks it. The screen is then finished, so the next fromDrawer builds a
        // fresh one.
        favourites.performClick()
        screen.finish()

        // The fresh screen reads the saved state, so the box must still be unchecked.
        assertFalse(favourites(fromDrawer(main)).isChecked)
    }

    @Test
    fun `a rotated preferences screen still shows one channel list`() {
        AppLauncher.device(app)
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.your_notifications, 0)
        AppLauncher.settle(1100)

        // The activity is built from the intent the drawer tap started, and recreate() rebuilds it
        // as a configuration change does.
        val rotated = Robolectric.buildActivity(NotificationPreferencesActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        AppLauncher.settle(1100)
        // A second channel list stacked over the first would show Favorites twice.
        assertEquals(1, all(rotated.window.decorView, TextView::class.java).count { it.text.toString() == "Favorites" })
    }
}
