package com.b2w.main

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.b2w.droidwork.application.B2WApplication
import com.b2w.main.activity.DeepLinkActivity
import com.b2w.main.activity.MainActivity
import com.b2w.main.application.ShoptimeApplication
import com.b2w.productpage.AndroidKeyStoreStandIn
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/** The start: the manifest's Application boots against the backend replacement and opens its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun bootsWithTheBackendConfigAndShowsHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ShoptimeApplication)
        assertTrue(B2WApplication.getFeatureByService("spacey_service").endpoint.startsWith("http://localhost:"))
        AppLauncher.device(app)

        val activity = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertTrue(activity is MainActivity)
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.findViewById(com.b2w.home.R.id.container))
        assertTrue(texts.toString(), texts.containsAll(listOf("Electronics week", "Offers of the day", "Air Fryer Brisa 4L", "Avaliações: 2")))
    }

    @Test
    fun productLinkOpensTheProductPage() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/produto/1001"))

        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        AppLauncher.settle(1000)

        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), "com.b2w.productpage.activity.product.ProductActivity" in started)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndAnyOtherOpensHome() {
        val app = RuntimeEnvironment.getApplication() as ShoptimeApplication
        AppLauncher.device(app)

        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

        app.handleMenuItemSelected(RoboMenuItem(R.id.department), screen)
        app.handleMenuItemSelected(RoboMenuItem(R.id.main), screen)

        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(MainActivity::class.java.name, "com.b2w.departments.NativeDepartmentActivity"), started)
    }
}
