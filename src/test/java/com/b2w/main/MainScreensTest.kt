/*
 * Robolectric tests that start the app's screens on a tall phone-sized configuration and check
 * where each screen leads. They cover the sign-up incentive's two buttons, the drawer's price
 * reader passing scanned codes to a product page or out of the app, a checkout callback link
 * reaching the completed order screen, the geolocation bar's CEP search, and a rotation of the
 * main screen. Every test uses the local backend started once for the class. Each test reads the
 * intents its actions started from Robolectric's queue and drains that queue with started()
 * between steps, so each assertion sees only the intents of the action just taken.
 */
package com.b2w.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import backend.Backend
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.activity.AddressSelectActivity
import com.b2w.droidwork.activity.WebViewActivity
import com.b2w.droidwork.customview.B2WEditText
import com.b2w.droidwork.activity.scanner.QRCodeScannerActivity
import com.b2w.main.Screens.follow
import com.b2w.home.presentation.ui.activity.SignUpIncentiveActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.google.android.gms.vision.barcode.Barcode
import io.galvidor.core.manager.ProductPageActivityParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Screens of the started app that lead on to others: sign-up incentive, the drawer's scanner, the web view's checkout callback,
 * the geolocation bar's address picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MainScreensTest {

    /**
     * Runs once before any test of the class, so all tests share one backend rather than each
     * starting its own.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call to nextStartedActivity removes one intent from Robolectric's queue, and the
     * sequence stops at the first null. So this returns and also clears every start recorded so
     * far, and a second call right after returns an empty list.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Runs before each test, ahead of any screen being built.
     */
    @Before
    fun device() = AppLauncher.device(app)

    @Test
    fun signUpIncentiveLeadsToRegisterOrAway() {
        val activity = Robolectric.buildActivity(SignUpIncentiveActivity::class.java).setup().get()
        AppLauncher.settle(2000)
        // The screen finishes itself when its content fails to load, so later clicks would test a
        // closing screen.
        assertFalse("the screen closed: its publication did not load", activity.isFinishing)

        activity.findViewById<View>(com.b2w.home.R.id.contained_button).performClick()
        // The filled button must start exactly one screen, the account registration.
        assertEquals(listOf("com.b2w.myaccount.activities.AccountRegisterActivity"), started().map { it.component?.className })
        activity.findViewById<View>(com.b2w.home.R.id.text_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDrawersPriceReaderOpensTheProductOfAScannedEanOrLinkAndHandsOtherPagesOn() {
        // With hops = 1 only the launcher's screen is built; whatever it starts stays queued.
        val main = follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!, hops = 1).single().get()
        // Drops the main screen's own starts so later lists hold only the scanner's.
        started()
        val scanner = follow(app, Screens.tapDrawer(app, main, com.b2w.droidwork.R.id.prices_reader).single(), hops = 1)
            .single().get() as QRCodeScannerActivity
        started()
        // What the camera reads reaches the scanner through its detector's tracker.
        fun scan(code: String): List<Intent> {
            // Passes the code straight to the scanner, as the detector would after a camera read.
            scanner.onNext(Barcode().apply { rawValue = code })
            AppLauncher.settle(1500)
            return started()
        }

        // A code the backend knows leads to exactly one start, the product page for product 1001.
        val product = scan("7890000000011").single()
        assertEquals("1001", product.getParcelableExtra<ProductPageActivityParams>("product_page_activity_params")!!.productId)
        // A code the backend does not know starts nothing, so the scanner stays open.
        assertTrue(scan("7890000009999").isEmpty())
        // A product link may start more than one intent; the one with an explicit component is the
        // product page.
        val linked = scan("https://www.storefront.example/produto/1002").first { it.component != null }
        assertEquals("1002", linked.getParcelableExtra<ProductPageActivityParams>("product_page_activity_params")!!.productId)
        val handedOn = scan("https://www.storefront.example/institucional/ajuda").single()
        assertEquals(Intent.ACTION_VIEW, handedOn.action)
        // No activity in the test's package manager takes this intent, so a page that is not a
        // product leaves the app.
        assertNull(app.packageManager.resolveActivity(handedOn, 0))
    }

    @Test
    fun theCheckoutCallbackLinkOpensTheCompletedOrderFromTheWebView() {
        // A web address wrapped in the app's own scheme, with orderId=5001 in its query.
        val callback = "storefront://webview/https://www.storefront.example/checkout/ame-callback?orderId=5001"

        val web = Screens.open(app, callback)

        // Checks two things together: the raw link resolves to WebViewActivity, and the screen
        // finally reached through it is CompletedOrderActivity.
        assertEquals(listOf(WebViewActivity::class.java.name, "io.galvidor.checkout.completedorder.ui.CompletedOrderActivity"),
            listOf(app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callback)), 0)!!.activityInfo.name, web.javaClass.name))
        // The orderId query value reaches the completed order screen as its order_id extra.
        assertEquals("5001", web.intent.getStringExtra("order_id"))
    }

    @Test
    fun theGeolocationBarsPickerTakesATypedZipCodeAndTheBarShowsItsAddress() {
        // Kept as a controller, not an activity, so it can be paused and resumed later.
        val main = follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!, hops = 1).single()
        started()
        main.get().findViewById<View>(com.b2w.droidwork.R.id.geolocation_container).performClick()
        val picker = follow(app, started().single(), hops = 1).single().get() as AddressSelectActivity
        // A visitor tells the search-by-CEP row from the log-in row by their words.
        assertEquals(listOf("Informe seu CEP", "Entre na sua conta", "Para ver seus endereços cadastrados"), listOf(com.b2w.droidwork.R.id.address_content_search_by_cep,
            com.b2w.droidwork.R.id.address_content_login_disclaimer).flatMap { Screens.texts(picker.findViewById(it)) })

        picker.findViewById<View>(com.b2w.droidwork.R.id.address_content_search_by_cep).performClick()
        AppLauncher.settle(500)
        // mEditText is the field inside B2WEditText. The CEP is appended one character at a time,
        // as typing does, so each keystroke reaches the field's listeners.
        val cep = picker.findViewById<B2WEditText>(com.b2w.droidwork.R.id.address_search_cep_edit_text).mEditText
        "01310100".forEach { cep.append(it.toString()) }
        AppLauncher.settle(1500)
        val found = picker.findViewById<RecyclerView>(com.b2w.droidwork.R.id.address_search_cep_rv)
        // On failure the message lists every shown text, so the result list can be read.
        assertTrue(Screens.texts(found).toString(), Screens.texts(found).any { it.startsWith("Avenida Paulista - Bela Vista.") })
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.settle(1500)

        assertTrue(picker.isFinishing)
        // Pausing and resuming the main screen runs its resume step again, where the bar is
        // expected to show the address just chosen.
        main.pause().resume()
        val bar = main.get().findViewById<android.widget.TextView>(com.b2w.droidwork.R.id.geolocation_bar_text).text.toString()
        assertTrue(bar, "Paulista" in bar)
    }

    @Test
    fun aTurnOfThePhoneKeepsOneLiveBar() {
        val main = follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!, hops = 1).single()
        started()
        // "+land" adds landscape to the current qualifiers and keeps the width and height.
        RuntimeEnvironment.setQualifiers("+land")
        main.recreate()
        AppLauncher.settle(1000)
        // A second child here would mean recreation added the live bar again on top of the one
        // already there.
        assertEquals(1, main.get().findViewById<ViewGroup>(R.id.live_bar_container).childCount)
    }
}
