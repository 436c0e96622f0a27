package com.b2w.wishlist

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.main.activity.account.ShoptimeAuthenticatorActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.wishlist.activity.WishlistActivity
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.checkout.Screens
import io.galvidor.reviews.ReviewFormTest.Companion.all
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Favourites as the config serves them (one list): a visitor's heart, the login that merges it, a removal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowDeferredReceivers::class])
class WishlistTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            // Runs once before any test in the class, so both setup calls happen before the first
            // activity is built.
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }

        /** The product ids of a customer's main list, as the backend keeps it. */
        fun mainList(email: String, password: String): List<String> {
            // Each call logs in again. The id and token from that login feed the list request's
            // query, so this read shares no session with the app.
            val http = OkHttpClient()
            // The value returned by Backend.start() is used as the base URL. body!! throws if the
            // response has no body.
            val login = ObjectMapper().readTree(http.newCall(Request.Builder().url(Backend.start() + "customer-token/customer-token")
                .post("""{"login":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build())
                .execute().body!!.string())
            val lists = http.newCall(Request.Builder().url(Backend.start() +
                "wishlist/wishlist/product?customerId=${login.path("id").asText()}&token=${login.path("token").asText()}").build()).execute()
            // Only the id of each entry in the products array is kept; for example, products [{id:
            // "3002"}] gives ["3002"]. With no products field, path yields a missing node that
            // maps over nothing, so the result is an empty list.
            return ObjectMapper().readTree(lists.body!!.string()).path("products").map { it.path("id").asText() }
        }

        /**
         * Starts the app with a view intent for the link and returns the activity AppLauncher
         * gives back; unlike Screens.open, it adds no browsable category.
         */
        fun open(link: String): Activity =
            AppLauncher.launch(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        /** Follows a link to the screen it opens, which then asks for a login; returns that screen. */
        fun openAskingLogin(link: String): Activity {
            val app = RuntimeEnvironment.getApplication()
            // intent becomes null once a screen starts nothing further, which ends the loop.
            // screen stays null if the link's own intent already names the authenticator.
            var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            var screen: Activity? = null
            // Stops at the first intent whose explicit component is the authenticator screen.
            while (intent != null && intent.component?.className != ShoptimeAuthenticatorActivity::class.java.name) {
                // An implicit intent is resolved to an activity class through the package manager;
                // a null resolution fails here with a NullPointerException.
                val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
                // setClassName makes the intent explicit, so the built activity receives the
                // intent it was started with.
                screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent.setClassName(app, name))
                    .setup().visible().get()
                AppLauncher.settle()
                // nextStartedActivity takes the entry off Robolectric's queue, so each started
                // screen is visited once.
                intent = shadowOf(app).nextStartedActivity
            }
            // Logs in as bruno on an authenticator built from the intent that stopped the loop.
            // The screen returned is the one that asked for the login, not the authenticator.
            AppLauncher.logIn(app, "bruno@example.com", "secret2", Robolectric.buildActivity(ShoptimeAuthenticatorActivity::class.java, intent).setup().visible().get())
            // Throws if the link led straight to the authenticator, since no ordinary screen was
            // built.
            return screen!!
        }
    }

    @Test
    fun `a visitor's favourite joins bruno's list when he logs in from the favourites, and a long press removes it`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        // Product 3002 is the id later looked for in bruno's backend list.
        val product = open("https://www.storefront.example/produto/3002")
        // single() requires exactly one toolbar holding the favourites item. The action runs
        // through the menu while no one is logged in yet.
        all(product.window.decorView, Toolbar::class.java).single { it.menu.findItem(R.id.action_favorites) != null }
            .menu.performIdentifierAction(R.id.action_favorites, 0)
        AppLauncher.settle(1500)

        // The login happens inside openAskingLogin, so the visitor's heart must already be in
        // bruno's server-side list here.
        val favourites = openAskingLogin("shop://favorites")
        assertTrue(favourites.toString(), favourites is WishlistActivity)
        // The failure message comes from a separate login's read, so it shows what the backend
        // held.
        assertTrue(mainList("bruno@example.com", "secret2").toString(), "3002" in mainList("bruno@example.com", "secret2"))
        val items = favourites.findViewById<RecyclerView>(R.id.items)
        // Climbs from the Backpack name through its parents to the view with id card, so later
        // lookups are scoped to that one card; first() throws if no ancestor has that id.
        val card = generateSequence(all(items, TextView::class.java).single { it.id == R.id.product_name && it.text.contains("Backpack") }
            .parent as android.view.View) { it.parent as? android.view.View }.first { it.id == R.id.card }
        // Sharing is off as the config serves it, so bruno's own list offers no share action.
        assertFalse(all(favourites.window.decorView, Toolbar::class.java).single { it.menu.findItem(R.id.action_share) != null }
            .menu.findItem(R.id.action_share).isVisible)
        // The list price over the price, struck through as the former price.
        val headline = card.findViewById<TextView>(R.id.product_price_headline)
        assertEquals("R$ 189,00", headline.text.toString())
        // The strike-through is read from the paint flags: the bitwise and with
        // STRIKE_THRU_TEXT_FLAG is nonzero only when it is set.
        assertTrue(headline.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("Adicionar ao carrinho", card.findViewById<io.galvidor.red.REDButton>(R.id.add_to_cart).text.toString())
        // A wait of 0 ms here; the next call polls for up to its 10 s default instead.
        Screens.tap(card.findViewById(R.id.add_to_cart), 0)
        Screens.shows(favourites, "See cart")
        Screens.tap(favourites, "See cart", 0)
        // Screens.next picks up the screen that the See cart tap started, which must show the
        // product's full name.
        Screens.shows(Screens.next(favourites), "Backpack Trail 30L")
        // The long press opens a confirmation dialog, and its positive button confirms the
        // removal.
        card.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.settle(1000)

        // The list is read after a fresh login, so the removal must have reached the backend.
        assertFalse("3002" in mainList("bruno@example.com", "secret2"))
    }
}
