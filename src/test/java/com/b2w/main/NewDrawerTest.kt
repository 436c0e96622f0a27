package com.b2w.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.b2w.departments.NativeDepartmentActivity
import com.b2w.droidwork.R
import com.b2w.main.activity.MainActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The new drawer (feat:drawerMenu on in the backend's config) of the booted app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class NewDrawerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The screens started since the last call, latest first (as Robolectric hands them). */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()

    private fun screen(cls: Class<out Activity>): Activity {
        AppLauncher.device(app)
        val activity = Robolectric.buildActivity(cls).setup().get()
        AppLauncher.settle(1000)
        started()
        return activity
    }

    /** Taps a row as the drawer does; the drawer routes it once it has closed. */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(id, 0)
        AppLauncher.settle(1100)
    }

    @Test
    fun itemsOpenTheirScreens() {
        val main = screen(MainActivity::class.java)
        val items = listOf(R.id.categories, R.id.favorites, R.id.my_orders, R.id.my_tickets,
            R.id.personal_data_and_address, R.id.your_notifications, R.id.your_messages)
        items.forEach { tap(main, it) }
        val fromMain = started()
        tap(screen(NativeDepartmentActivity::class.java), R.id.home_app)

        assertEquals(listOf(
            "com.b2w.departments.NativeDepartmentActivity",
            "com.b2w.wishlist.activity.WishlistActivity",
            "com.b2w.myorders.activities.MyOrdersActivity",
            "io.galvidor.myvouchers.myvouchers.ui.MyVouchersActivity",
            "com.b2w.myaccount.activities.UserInfoActivity",
            "io.galvidor.notification.presentation.ui.activity.NotificationPreferencesActivity",
            "io.galvidor.notification.presentation.ui.activity.InboxActivity"), fromMain.reversed())
        assertEquals(listOf(MainActivity::class.java.name), started())
    }

    @Test
    fun aWrongDebugPasswordKeepsDebugModeLocked() {
        val main = screen(MainActivity::class.java)
        val footer = main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.nav_log_version).actionView!!
        val companyId = footer.findViewById<TextView>(R.id.title_cnpj)

        repeat(15) { companyId.performClick() }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fun editText(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
        editText(dialog.window!!.decorView)!!.setText("not the password")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppLauncher.settle(500)

        assertNotEquals(View.VISIBLE, footer.findViewById<View>(R.id.debug_mode_button).visibility)
        assertFalse(started().any { it?.endsWith("DebugModeActivity") == true })
    }
}
