/*
 * Drives the cart screen from a product page's buy button and checks each change the user makes
 * against the backend's cart. cartFrom is shared with the cart-rule and checkout tests. It opens
 * the product page, optionally types a CEP, taps buy, and passes a services screen when one comes
 * first. backendCart reads the cart id from the app's Koin graph at call time, so it follows
 * whatever cart the app holds at that moment.
 */
package io.galvidor.checkout

import android.app.Activity
import android.widget.TextView
import backend.Backend
import com.b2w.droidwork.service.WishlistService
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.checkout.Screens.all
import io.galvidor.checkout.Screens.view
import io.galvidor.checkout.cart.ui.CartActivity
import io.galvidor.core.manager.ICartManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The cart a customer fills from a product page, driven by its own controls; each change lands in the backend cart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowDeferredReceivers::class])
class CheckoutScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }

        /**
         * The cart that the buy button of product [id]'s page leads to (past its services screen, if any), after a [cep]
         * typed there (unless the page already has the customer's, set at a login).
         */
        fun cartFrom(id: String, cep: String? = null): Activity {
            val page = Screens.open("https://www.storefront.example/produto/$id")
            // The CEP goes into the page's first shown edit_text, if there is one. The page must
            // then show a delivery option before the buy tap.
            if (cep != null) {
                page.all("edit_text").firstOrNull()?.let { Screens.type(it, cep) }
                Screens.shows(page, "Normal - up to")
            }
            Screens.tap(page.view("buy_box_buy_button"), 3000)
            var next = Screens.next(page)
            // Any screen other than the cart is treated as the services screen. Its continue
            // button finishes it, back hands its result to the product page, and the page then
            // starts the cart.
            if (next !is CartActivity) {
                Screens.tap(next.view("service_continue_button"))
                Screens.back(next)
                next = Screens.next(page)
            }
            // Continuar marks a loaded cart; shows fails after its 10 s default if the cart never
            // shows it.
            Screens.shows(next, "Continuar")
            return next
        }

        /**
         * A new client is used for each read, and the response is closed by use.
         */
        fun backendCart(): JsonNode = ObjectMapper().readTree(OkHttpClient().newCall(
            Request.Builder().url(Backend.start() + "bff/cart/" + GlobalContext.get().get<ICartManager>().cartId).build()
        ).execute().use { it.body!!.string() })
    }

    @Test
    fun `a line's quantity goes up and the line comes off, in the backend cart too`() {
        val cart = cartFrom("1004")
        Screens.tap(cart.view("plus_one_button"), 3000)
        // Quantity goes from 1 to 2 on the only line, and the screen then shows the doubled line
        // total.
        assertEquals(2, backendCart().path("lines")[0].path("quantity").asInt())
        Screens.shows(cart, "R$ 399,80")

        Screens.tap(cart.view("remove_cart_native_item"), 3000)
        // Removing the only line leaves the backend with an empty lines array.
        assertEquals(0, backendCart().path("lines").size())
        Screens.shows(cart, cart.getString(R.string.cart_empty_message))
    }

    @Test
    fun `a coupon typed in the cart's dialog and a ticked warranty change the totals and the backend cart`() {
        val cart = cartFrom("1001")
        // The coupon control is matched by its id and its Aplicar text, so a remove control with
        // the same id is not matched.
        Screens.tap(cart.view("line_summary_apply_or_remove_coupon", "Aplicar"))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // single() requires exactly one coupon field in the dialog.
        Screens.type(dialog.all("input_coupon_text_input_edit").single(), "WELCOME10")
        Screens.tap(dialog.all("apply_coupon_button").single(), 3000)
        // All three texts must show together: the subtotal 1.899,90 less 189,99 gives the new
        // total 1.709,91.
        Screens.shows(cart, "WELCOME10", "- R$ 189,99", "R$ 1.709,91")
        // The backend lists the coupon as the second visible summary line.
        assertEquals("WELCOME10", backendCart().path("summary").path("visibleLines")[1].path("name").asText())

        Screens.tap(cart.view("container_title"))
        Screens.tap(cart.view("checkBox"), 3000)
        // The first service of the first line must now be checked in the backend.
        assertTrue(backendCart().path("lines")[0].path("services")[0].path("checked").asBoolean())
        Screens.shows(cart, "R$ 2.049,80")
    }

    @Test
    fun `the cart at rest shows no spinner, and a line's heart moves the product to the favourites`() {
        val cart = cartFrom("1004")
        // all() searches only visible views, so a hidden spinner counts as absent.
        assertTrue(cart.all("loading_services").isEmpty())
        val heart = cart.view("cart_favorite")
        // Heights above zero, and above 8 px for the image, show that both views were laid out.
        assertTrue(heart.height > 0 && cart.view("cart_native_image").height > 8)
        Screens.tap(heart)
        // The dialog's confirming button is found by its text rather than by an id.
        Screens.tap(Screens.views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { (it as? TextView)?.text == cart.getString(R.string.favorite_dialog_button_text) }, 3000)
        assertEquals(0, backendCart().path("lines").size())
        // The favourites are read from the temporary list whose id WishlistService holds.
        val favourites = OkHttpClient().newCall(Request.Builder().url(Backend.start() + "wishlist/temporary-list/" + WishlistService.temporaryListId).build())
            .execute().use { it.body!!.string() }
        assertTrue(favourites, "Bluetooth Headphones Echo" in favourites)
    }

    @Test
    fun `the product page toolbar's cart opens the cart with its lines`() {
        // The cart is filled with 1004 first, so the toolbar's cart on another product's page
        // opens a cart with that line.
        cartFrom("1004")
        val page = Screens.open("https://www.storefront.example/produto/1002")
        Screens.tap(page.view("action_basket"))
        Screens.shows(Screens.next(page), "Bluetooth Headphones Echo")
    }
}
