/*
 * Checks two cart rules through the cart screen that cartFrom builds. An unknown coupon keeps the
 * coupon dialog open with the backend's message and leaves the backend cart without a coupon.
 * Repeated plus taps stop at the line's stock. Each test reads the backend cart directly as well
 * as what the screen shows.
 */
package io.galvidor.checkout.cart

import backend.Backend
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import io.galvidor.checkout.CheckoutScreensTest.Companion.backendCart
import io.galvidor.checkout.CheckoutScreensTest.Companion.cartFrom
import io.galvidor.checkout.Screens
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The cart's rules as its screen applies them: a coupon that does not exist, and a line's quantity capped by stock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowDeferredReceivers::class])
class CartRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun `a coupon that does not exist keeps the dialog open with the backend's reason and the cart without a coupon`() {
        val cart = cartFrom("1004")
        Screens.tap(cart.view("line_summary_apply_or_remove_coupon", "Aplicar"))
        val dialog = ShadowDialog.getLatestDialog()
        Screens.type(dialog.window!!.decorView.all("input_coupon_text_input_edit").single(), "NOPE")
        Screens.tap(dialog.window!!.decorView.all("apply_coupon_button").single(), 3000)

        // The dialog is the one captured before the tap, so isShowing proves the same dialog
        // stayed open.
        assertTrue(dialog.isShowing)
        // The message must be one whole text of the dialog, because in on a list of strings
        // compares for equality, not by substring.
        assertTrue(Screens.texts(dialog.window!!.decorView).toString(), "Coupon NOPE does not exist" in Screens.texts(dialog.window!!.decorView))
        // The whole cart JSON is searched as a string, so couponApplied anywhere in it fails the
        // test.
        assertFalse(backendCart().toString(), backendCart().toString().contains("couponApplied"))
    }

    @Test
    fun `a line goes up to the stock it has and no further`() {
        val cart = cartFrom("1003")
        // Three taps starting from a quantity of 1 would reach 4, so a backend quantity of 3 shows
        // that the last tap was refused.
        repeat(3) { Screens.tap(cart.view("plus_one_button"), 2000) }
        assertEquals(3, backendCart().path("lines")[0].path("quantity").asInt())
        // shows matches by substring, so any shown text containing 3 satisfies it.
        Screens.shows(cart, "3")
    }
}
