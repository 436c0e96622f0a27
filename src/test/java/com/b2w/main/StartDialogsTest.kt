/*
 * Each test writes its edits into the config file with AppLauncher.editConfig and only then calls
 * RuntimeEnvironment.getApplication; under LazyApplication that first call creates the app, so the
 * app reads the edited config. The first test goes through the start dialogs in the order they
 * appear: the brick update prompt, the LGPDDialog fragment, then the two activities its OK starts,
 * each launched by the test and driven to its end. The second test starts MainActivity twice and
 * checks that the privacy dialog does not return. ShadowDeferredReceivers lets receivers that read
 * the config be created only when a broadcast reaches them, after the config has loaded.
 */
package com.b2w.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.b2w.droidwork.customview.BrickAlertDialog
import com.b2w.droidwork.dialogs.LGPDDialog
import com.b2w.home.presentation.ui.activity.SignUpIncentiveActivity
import com.b2w.main.activity.MainActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.spacey.activities.OnBoardingActivity
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import io.galvidor.red.REDButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The start dialogs that the served config keeps off, switched on as the debug config editor does: the edited
 * config file the app reads first, written before the app starts. The privacy dialog's OK opens the welcome
 * onboarding over the sign-up incentive; an update prompt (brick) for the running version comes before them. One config
 * for every test: the app keeps the config it loaded for the rest of the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = [ShadowDeferredReceivers::class])
class StartDialogsTest {

    /**
     * Runs once, before any test of the class and before either test creates the app, so every
     * launch finds the key store and Backend already in place.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The served config with [extras] set, where the app's files will be (Robolectric's data dir of the package). */
    private fun editConfig(extras: Map<String, Map<String, Any>>, brick: Map<String, Any>? = null) {
        // Jackson's valueToTree turns the plain Kotlin maps, lists, strings and booleans into JSON
        // nodes, so each edit is stored in the same form as the served config.
        val mapper = ObjectMapper()
        // The lambda edits the config tree in place; nothing is returned from it.
        AppLauncher.editConfig { config ->
            brick?.let { (config.at("/configs") as ObjectNode).set<ObjectNode>("brick", mapper.valueToTree(it)) }
            // Each feature's extras object must already exist under /configs/features, or the cast
            // fails. Only the given keys change. For example, home_native gets
            // extras/welcomeOnBoardingEnabled = true and extras/signUpIncentiveEnabled = true, and
            // its other extras keep their served values.
            extras.forEach { (feature, values) ->
                val node = config.at("/configs/features/$feature/extras") as ObjectNode
                // `set` overwrites a key that is already present and adds one that is not.
                values.forEach { (key, value) -> node.set<ObjectNode>(key, mapper.valueToTree(value)) }
            }
        }
    }

    @Test
    fun `the update prompt opens its link and, dismissed, the privacy dialog whose OK opens the onboarding pages, then the sign-up incentive`() {
        val store = "https://play.google.com/store/apps/details?id=com.b2w.shoptime"
        editConfig(mapOf(
            "customer_support_service" to mapOf("lgpd_dialog_enabled" to true),
            "home_native" to mapOf("welcomeOnBoardingEnabled" to true, "signUpIncentiveEnabled" to true)
        ), brick = mapOf("soft" to mapOf("title" to "Nova versão", "display_text" to "Atualize o app", "versions" to listOf("4.4.x"),
            "updateButtonTitle" to "Atualizar", "deeplink" to store)))
        // With LazyLoad.ON, this first access is what creates the application, so the config
        // edited above is already on disk.
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        // The cast throws ClassCastException if the launcher intent resolves to another activity.
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity

        // `single` fails if the start showed no brick dialog or more than one.
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<BrickAlertDialog>().single()
        val brick = prompt.window!!.decorView
        assertEquals("Nova versão", brick.findViewById<TextView>(R.id.alert_title).text.toString())
        assertEquals("Atualize o app", brick.findViewById<TextView>(R.id.alert_message).text.toString())
        brick.findViewById<View>(R.id.update_button).performClick()
        assertEquals(store, shadowOf(app).nextStartedActivity.dataString)
        brick.findViewById<View>(R.id.dismiss_button).performClick()
        AppLauncher.settle(500)
        // The dialog is checked only after AppLauncher.settle has run following the dismiss click.
        assertFalse(prompt.isShowing)

        // The privacy dialog is a fragment of MainActivity, not an entry in ShadowDialog.
        // requireView throws if the fragment's view has not been created.
        val privacy = main.supportFragmentManager.fragments.filterIsInstance<LGPDDialog>().single().requireView()
        assertEquals("Sua privacidade", privacy.findViewById<TextView>(R.id.title).text.toString())
        privacy.findViewById<View>(R.id.ok).performClick()
        AppLauncher.settle(500)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(listOf(OnBoardingActivity::class.java.name, SignUpIncentiveActivity::class.java.name), started.map { it.component?.className })

        // Robolectric only records started intents and does not run them, so the test launches
        // each screen itself.
        val onBoarding = AppLauncher.launch(app, started[0])
        val pager = onBoarding.findViewById<ViewPager2>(R.id.welcome_on_boarding_carousel_vp2)
        // ViewPager2's child 0 is its inner RecyclerView. The holder at currentItem gives the page
        // on screen, and the `!!` fails if that page has not been laid out.
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
            .itemView.findViewById<TextView>(R.id.on_boarding_main_text).text.toString()
        assertEquals("Find it fast", page())
        onBoarding.findViewById<View>(R.id.welcome_on_boarding_next_button).performClick()
        AppLauncher.settle(500)
        // After the next button and the settle, currentItem has moved from 0 to 1.
        assertEquals("Pick it up", page())
        onBoarding.findViewById<View>(R.id.welcome_on_boarding_finish_button).performClick()
        assertTrue(onBoarding.isFinishing)

        val incentive = AppLauncher.launch(app, started[1])
        assertEquals(View.VISIBLE, incentive.findViewById<View>(R.id.view_container).visibility)
        val signUp = incentive.findViewById<REDButton>(R.id.contained_button)
        assertEquals("Cadastrar", signUp.text.toString())
        signUp.performClick()
        assertEquals("com.b2w.myaccount.activities.AccountRegisterActivity", shadowOf(app).nextStartedActivity.component?.className)
        val later = incentive.findViewById<REDButton>(R.id.text_button)
        assertEquals("Continuar sem cadastro", later.text.toString())
        later.performClick()
        assertTrue(incentive.isFinishing)
    }

    @Test
    fun `the privacy dialog, once accepted, stays away when the update prompt is dismissed on the next start`() {
        editConfig(mapOf(
            "customer_support_service" to mapOf("lgpd_dialog_enabled" to true),
            "home_native" to mapOf("welcomeOnBoardingEnabled" to true, "signUpIncentiveEnabled" to true)
        ), brick = mapOf("soft" to mapOf("title" to "Nova versão", "display_text" to "Atualize o app", "versions" to listOf("4.4.x"),
            "updateButtonTitle" to "Atualizar", "deeplink" to "https://play.google.com/store/apps/details?id=com.b2w.shoptime")))
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        // getShownDialogs keeps dialogs from earlier starts in the same test. `last` picks the
        // brick prompt of this start, which is the second one on the second call.
        fun start(): MainActivity {
            val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity
            ShadowDialog.getShownDialogs().filterIsInstance<BrickAlertDialog>().last().window!!.decorView
                .findViewById<View>(R.id.dismiss_button).performClick()
            AppLauncher.settle(500)
            return main
        }
        // Accepted on this start, or on an earlier one of the app in this JVM.
        start().supportFragmentManager.fragments.filterIsInstance<LGPDDialog>().forEach { it.requireView().findViewById<View>(R.id.ok).performClick() }
        // Settling lets the OK's effects complete before the second start.
        AppLauncher.settle(500)
        // This drains the activities the OK started, so they do not stay in the started queue.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()

        // On the second start the privacy dialog must be absent, after the brick prompt has been
        // dismissed again.
        assertTrue(start().supportFragmentManager.fragments.filterIsInstance<LGPDDialog>().isEmpty())
    }
}
