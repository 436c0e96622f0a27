/*
 * Robolectric tests of NotificationActivity, which the drawer's notifications item opens once the
 * notificationPreferences feature is disabled in the config. Each test edits the config before its
 * first RuntimeEnvironment.getApplication() call. With lazy loading on, that call is when the
 * application is created, so the app reads the edited config. fromDrawer fires the drawer item and
 * launches the next started intent. orderTracking finds the order_tracking checkbox in the
 * screen's single preference fragment.
 */
package com.b2w.main

import android.app.Activity
import android.preference.CheckBoxPreference
import android.widget.ListView
import backend.Backend
import com.b2w.droidwork.fragment.settings.NotificationPreferencesFragment
import com.b2w.main.activity.NotificationActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.navigation.NavigationView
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The older notification preferences (`NotificationActivity` and its preference XML), which the drawer opens when the
 * `notificationPreferences` switch is off: switched off in the edited config file the app reads first.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowDeferredReceivers::class])
class NotificationActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * performIdentifierAction runs the item as a tap would, without opening the drawer.
     */
    private fun fromDrawer(main: Activity): NotificationActivity {
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.your_notifications, 0)
        AppLauncher.settle(1100)
        // Takes only the next started intent, and any other starts stay queued.
        return AppLauncher.launch(RuntimeEnvironment.getApplication(), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) as NotificationActivity
    }

    /**
     * single() makes the lookup fail if the screen holds zero or two preference fragments.
     */
    private fun orderTracking(screen: NotificationActivity): CheckBoxPreference =
        screen.supportFragmentManager.fragments.filterIsInstance<NotificationPreferencesFragment>().single()
            .findPreference("order_tracking") as CheckBoxPreference

    @Test
    fun `with the switch off the drawer opens the preference list, and an option turned off stays off on return`() {
        // Disables the feature in the config before any application exists.
        AppLauncher.editConfig { (it.at("/configs/features/notificationPreferences") as ObjectNode).put("enabled", false) }
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        val screen = fromDrawer(main)
        val list = screen.findViewById<ListView>(android.R.id.list)
        // The list shows five preference rows.
        assertEquals(5, list.adapter.count)
        assertTrue(orderTracking(screen).isChecked)
        // Finds the row whose item is the order_tracking checkbox; exactly one row must match.
        val row = (0 until list.adapter.count).single { list.adapter.getItem(it) == orderTracking(screen) }
        // A click on the row toggles the checkbox, as a tap would.
        list.performItemClick(list.getChildAt(row), row, list.adapter.getItemId(row))
        assertFalse(orderTracking(screen).isChecked)
        screen.finish()

        // A fresh screen opened from the drawer reads the stored value, so the option must still
        // be off.
        assertFalse(orderTracking(fromDrawer(main)).isChecked)
    }

    @Test
    fun `a rotated preference screen still shows one preference list`() {
        AppLauncher.editConfig { (it.at("/configs/features/notificationPreferences") as ObjectNode).put("enabled", false) }
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.your_notifications, 0)
        AppLauncher.settle(1100)

        // Built from the started intent, set up, then recreated as a rotation would.
        val rotated = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        AppLauncher.settle(1100)
        // orderTracking's single() also checks that recreation left exactly one preference
        // fragment.
        assertTrue(orderTracking(rotated).isChecked)
    }
}
