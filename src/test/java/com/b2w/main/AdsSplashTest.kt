/*
 * Checks the ads splash over home, with MainActivity built directly under Robolectric. The
 * home_native feature's extras switch the splash on and point its URL at the backend replacement,
 * whose base comes from Backend.start. While the splash dialog shows, the home view model's
 * showAdsModal has no observer. After settling past the splash's configured duration, the dialog
 * is gone and the observer is registered.
 */
package com.b2w.main

import backend.Backend
import com.b2w.droidwork.application.B2WApplication
import com.b2w.home.presentation.ui.dialog.AdsSplashDialog
import com.b2w.home.presentation.ui.fragment.HomeFragment
import com.b2w.home.presentation.viewmodel.HomeViewModel
import com.b2w.main.activity.MainActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ads splash over home (its own class: the home config helper keeps the first config it reads). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class AdsSplashTest {

    companion object {
        /**
         * The backend's base URL, set once in host(); the splash path is appended to it.
         */
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            base = Backend.start()
        }
    }

    @Test
    fun aLauncherStartShowsTheSplashAndHomeObservesAfterIt() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        // The extras are set before MainActivity is built, so the splash reads them on its first
        // start.
        B2WApplication.getFeatureByService("home_native").apply {
            setExtra("adsSplashEnabled", "true")
            setExtra("adsSplashUrl", base + "spacey-api/publication/app/splash/ads-splash")
            setExtra("adsSplashDuration", "500")
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        // Built with setup() rather than AppLauncher.launch, so no settle runs before the first
        // checks.
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val fragments = main.supportFragmentManager
        val home = fragments.fragments.filterIsInstance<HomeFragment>().single()
        // Reads the Kotlin lazy delegate field by reflection to reach the fragment's
        // HomeViewModel.
        val viewModel = HomeFragment::class.java.getDeclaredField("mViewModel\$delegate")
            .apply { isAccessible = true }.get(home).let { (it as Lazy<*>).value as HomeViewModel }
        // Exactly one splash dialog is present right after setup.
        assertEquals(1, fragments.fragments.filterIsInstance<AdsSplashDialog>().size)
        assertFalse(viewModel.showAdsModal.hasObservers())

        // 3000 ms of settling runs well past the configured duration of 500.
        AppLauncher.settle(3000)

        assertTrue(fragments.fragments.filterIsInstance<AdsSplashDialog>().isEmpty())
        assertTrue(viewModel.showAdsModal.hasObservers())
    }
}
