/*
 * Checks that the opn and epar values of a kiosk-mode link show up on the debug screen. The single
 * test handles the link first and only then opens the launcher activity. It then unlocks debug
 * mode through the drawer footer by tapping fifteen times and confirming the dialog that appears.
 * Next it empties Robolectric's queue of started activities and taps debug_mode_button. Emptying
 * the queue first is what makes the next started activity the one from that button, which the test
 * then builds as a DebugModeActivity.
 */
package io.galvidor.debugmode

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.b2w.droidwork.application.B2WApplication
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.google.android.material.navigation.NavigationView
import io.galvidor.debugmode.activities.DebugModeActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Kiosk mode turned on by its link, as the debug screen (reached through the drawer's hidden unlock) shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class KioskModeTest {

    /**
     * Runs once for the class, before any test, so every test here shares one key store setup and
     * one running backend.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun `the debug screen shows the kiosk values of the link`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        // The link is delivered as a browsable ACTION_VIEW, the way a browser would hand it over.
        // Its activity is not kept, because the values are checked later on the debug screen.
        AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://kiosk-mode?opn=4321&epar=tablet-7"))
            .addCategory(Intent.CATEGORY_BROWSABLE))
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        val footer = main.findViewById<NavigationView>(com.b2w.droidwork.R.id.navigation_view).menu
            .findItem(com.b2w.droidwork.R.id.nav_log_version).actionView!!
        // Fifteen taps on the footer's title_cnpj view come before the dialog is read. The dialog
        // is then taken as the latest one shown.
        repeat(15) { footer.findViewById<TextView>(com.b2w.droidwork.R.id.title_cnpj).performClick() }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Searches depth first and returns the first EditText under v, or null when the tree holds
        // none.
        fun editText(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
        // The !! fails the test if the dialog has no text field. The field gets the app's version
        // name with a fixed suffix before the positive button is pressed.
        editText(dialog.window!!.decorView)!!.setText(B2WApplication.VERSION_NAME + "free")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // generateSequence stops at the first null, so this drains every activity started so far,
        // including those from the link and the launch.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        footer.findViewById<View>(com.b2w.droidwork.R.id.debug_mode_button).performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(DebugModeActivity::class.java.name, started.component?.className)
        // The activity is built from the exact intent the button started, so it receives the same
        // extras.
        val debug = Robolectric.buildActivity(DebugModeActivity::class.java, started).setup().get()
        assertEquals(View.VISIBLE, debug.findViewById<View>(R.id.kiosk_mode_opn).visibility)
        // "4321" and "tablet-7" are the opn and epar values of the link handled at the start.
        assertEquals("OPN: 4321", debug.findViewById<TextView>(R.id.kiosk_mode_opn).text.toString())
        assertEquals("EPAR: tablet-7", debug.findViewById<TextView>(R.id.kiosk_mode_epar).text.toString())
    }
}
