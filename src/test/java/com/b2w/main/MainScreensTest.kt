package com.b2w.main

import android.content.Intent
import android.net.Uri
import android.view.View
import backend.Backend
import com.b2w.droidwork.activity.WebViewActivity
import com.b2w.droidwork.activity.scanner.QRCodeScannerActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.home.presentation.ui.activity.SignUpIncentiveActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.google.android.gms.vision.barcode.Barcode
import io.galvidor.core.manager.ProductPageActivityParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Screens of the booted app that lead on to others: sign-up incentive, scanner, web view checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class MainScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Before
    fun device() = AppLauncher.device(app)

    @Test
    fun signUpIncentiveLeadsToRegisterOrAway() {
        val activity = Robolectric.buildActivity(SignUpIncentiveActivity::class.java).setup().get()
        AppLauncher.settle(2000)
        assertFalse("the screen closed: its publication did not load", activity.isFinishing)

        activity.findViewById<View>(com.b2w.home.R.id.contained_button).performClick()
        assertEquals(listOf("com.b2w.myaccount.activities.AccountRegisterActivity"), started().map { it.component?.className })
        activity.findViewById<View>(com.b2w.home.R.id.text_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScannedEanOpensItsProduct() {
        val scanner = Robolectric.buildActivity(QRCodeScannerActivity::class.java).setup().get()
        AppLauncher.settle(500)
        started()

        scanner.onNext(Barcode().apply { rawValue = "7890000000011" })
        AppLauncher.settle(2000)

        val product = started().single { it.component?.className == "com.b2w.productpage.activity.product.ProductActivity" }
        assertEquals("1001", product.getParcelableExtra<ProductPageActivityParams>("product_page_activity_params")!!.productId)
    }

    @Test
    fun theCheckoutCallbackOpensTheCompletedOrder() {
        B2WApplication.getFeatureByService("checkout_native").setExtra("ameCallbackDeeplinkPrefix", "checkout/ame-callback")
        val callback = Uri.parse("storefront://webview/https://www.storefront.example/checkout/ame-callback?orderId=5001")

        Robolectric.buildActivity(WebViewActivity::class.java, Intent(Intent.ACTION_VIEW, callback)).setup()
        AppLauncher.settle(500)

        val completed = started().single { it.component?.className == "io.galvidor.checkout.completedorder.ui.CompletedOrderActivity" }
        assertEquals("5001", completed.getStringExtra("order_id"))
    }
}
