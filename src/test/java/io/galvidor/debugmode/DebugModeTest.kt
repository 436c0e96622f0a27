package io.galvidor.debugmode

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import backend.Backend
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.application.B2WApplication
import com.b2w.main.AppLauncher
import com.b2w.productpage.ProductPageTestApplication
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.debugmode.activities.ConfigFeatureEditorActivity
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Debug mode in the app's base application as it starts (Koin modules and the config from the backend
 * replacement): the config editor, and the analytics hits it keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductPageTestApplication::class)
class DebugModeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The application started Koin; the next test's application or test starts it again. */
    @After
    fun tearDown() = stopKoin()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `a value saved in the config editor is the app's config from then on`() {
        val feature = { B2WApplication.getFeatureByService("product_page_v2").getBooleanExtraValue("nativeReviewFormEnabled", false) }
        assertTrue(feature())
        // The app keeps its copy of the config when it fetches it, which an app started earlier in this JVM did.
        B2WApplication.updateAppConfig()

        val editor = Robolectric.buildActivity(
            ConfigFeatureEditorActivity::class.java,
            ConfigFeatureEditorActivity.newIntent(app, "/configs/features/product_page_v2/extras")
        ).setup().get()
        val row = views(editor.findViewById(R.id.complex_extras_container)).first { (it as? TextView)?.text == "nativeReviewFormEnabled" }.parent as View
        views(row).filterIsInstance<Switch>().single().isChecked = false
        // The save button takes no click within 350 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        editor.findViewById<View>(R.id.save).performClick()

        assertTrue(B2WApplication.hasEditedAppConfigFile(app))
        assertFalse(feature())
        assertTrue(B2WApplication.getFeatureByService("bffv3_service").isEnabled)
    }

    @Test
    fun `a hit the collector takes is kept only once debug mode is on`() {
        val hits = KoinJavaComponent.get<GoogleAnalyticsHitDAO>(GoogleAnalyticsHitDAO::class.java)
        GoogleAnalytics.trackScreen("before-debug-mode", "debug")
        AppLauncher.settle(1500)
        assertTrue(hits.getAll().isEmpty())

        KoinJavaComponent.get<ICoreSharedPreferences>(ICoreSharedPreferences::class.java).saveBoolean("DEBUG_MODE_UNLOCKED", true)
        GoogleAnalytics.trackScreen("debug-mode-test", "debug")
        AppLauncher.settle(1500)
        assertEquals(listOf("debug-mode-test"), hits.getAll().map { it.screenName })
    }
}
