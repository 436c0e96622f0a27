package io.galvidor.debugmode

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import backend.Backend
import com.b2w.droidwork.application.B2WApplication
import com.b2w.main.AppLauncher
import com.b2w.main.Screens
import com.b2w.main.Screens.follow
import com.b2w.main.Screens.started
import com.b2w.main.Screens.tapDrawer
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Debug mode's config editor turns feat:drawerMenu off; the app reads its edited config at its next start, which then
 * shows the old drawer and, from it, the about screen. The app keeps the config it read in memory, as its process
 * does on a device: here each test's start is a start of the same process, so the tests run in order (the first
 * edits, the next ones start with the edit) and in a sandbox of their own, whose memory no other test shares.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w411dp-h2000dp", instrumentedPackages = [ConfigEditorTest.OWN_SANDBOX])
class ConfigEditorTest {

    companion object {
        const val OWN_SANDBOX = "io.galvidor.debugmode.configeditor"

        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun launcher() = AppLauncher.device(app).let {
        follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!, hops = 1).single().get()
    }

    /** The row of [name] on a config editor screen, which holds its value's view. */
    private fun row(editor: Activity, name: String): View =
        Screens.views(editor.findViewById(R.id.complex_extras_container)).first { (it as? TextView)?.text == name }.parent as View

    @Test
    fun a_theConfigEditorSavesTheNewDrawerOff() {
        val debugMode = Screens.debugMode(app)
        debugMode.findViewById<View>(R.id.open_app_config).performClick()
        var editor = follow(app, started(app).single(), hops = 1).single().get()
        for (name in listOf("configs", "features", "drawerMenu")) {
            generateSequence(row(editor, name)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            editor = follow(app, started(app).single(), hops = 1).single().get()
        }
        Screens.views(row(editor, "enabled")).filterIsInstance<CompoundButton>().single().isChecked = false
        AppLauncher.settle(500)
        editor.findViewById<View>(R.id.save).performClick()

        assertTrue(B2WApplication.hasEditedAppConfigFile(app))
        assertFalse(B2WApplication.getFeatureByService("drawerMenu").isEnabled)
    }

    @Test
    fun b_atTheNextStartTheOldDrawerOpensItsScreens() {
        val main = launcher()

        assertEquals(listOf("com.b2w.departments.NativeDepartmentActivity"),
            tapDrawer(app, main, com.b2w.main.R.id.department).map { it.component?.className })
        assertEquals(listOf("com.b2w.droidwork.activity.scanner.QRCodeScannerActivity"),
            tapDrawer(app, main, com.b2w.main.R.id.qr_code_scanner).map { it.component?.className })
        // My orders asks for the login first: the device's account service starts the login screen.
        assertEquals(listOf("com.b2w.main.activity.account.ShoptimeAuthenticatorActivity"),
            tapDrawer(app, main, com.b2w.main.R.id.orders).map { it.component?.className })
    }

    @Test
    fun c_theOldDrawersAboutScreenShowsItsRowsAndEachOpensItsPage() {
        val about = follow(app, tapDrawer(app, launcher(), com.b2w.main.R.id.about).single(), hops = 1).single().get()
        val texts = Screens.texts(about.window.decorView)
        listOf(R.string.about_email_suggestion, R.string.about_rate_google_play, R.string.about_company_info,
            R.string.about_privacy_policy, R.string.about_security_guide).forEach { assertTrue(texts.toString(), about.getString(it) in texts) }
        assertTrue(texts.toString(), "Versão 4.4.0 (110000921)" in texts)

        about.findViewById<View>(R.id.button_rate_google_play).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", started(app).single().dataString)
        about.findViewById<View>(R.id.tv_open_privacy_policy).performClick()
        val privacy = started(app).single()
        assertEquals("com.b2w.droidwork.activity.WebViewActivity", app.packageManager.resolveActivity(privacy, 0)?.activityInfo?.name)
        assertTrue(privacy.dataString!!.endsWith("/web/privacy"))
    }
}
