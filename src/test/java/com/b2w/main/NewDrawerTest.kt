/*
 * Robolectric tests of the navigation drawer on the main screen that the launcher intent opens,
 * against the local backend and its drawer config. main() prepares the device, follows the
 * launcher intent one hop and drains what that screen started, so each test begins with an empty
 * intent queue. The tests then use the Screens helpers to open the drawer, tap its rows and follow
 * the intents those taps start. They cover which items show and where they lead, personal data
 * after a login and a rotation, a link item shown in the web view, and the footer's unlock of
 * debug mode.
 */
package com.b2w.main

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import backend.Backend
import com.b2w.droidwork.R
import com.b2w.main.Screens.follow
import com.b2w.main.Screens.started
import com.b2w.main.Screens.tapDrawer
import com.b2w.main.activity.account.ShoptimeAuthenticatorActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.google.android.material.navigation.NavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The new drawer (feat:drawerMenu on, with its items' switches and links, in the backend's config) of the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class NewDrawerTest {

    /**
     * Runs once before any test of the class, so all tests share one backend.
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
     * AppLauncher.device runs first and its result is unused. Then only the launcher's screen is
     * built, and its starts are discarded.
     */
    private fun main() = AppLauncher.device(app).let {
        follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!, hops = 1).single().get().also { started(app) }
    }

    @Test
    fun theServedItemsShowAndEachOpensItsScreenOrAsksForTheLogin() {
        val main = main()
        Screens.openDrawer(main)
        val hidden = listOf(R.id.my_cards, R.id.benefits_program, R.id.store_mode, R.id.find_store, R.id.credit_card_ame,
            R.id.galvidor_companies, R.id.sustainability)
        // drawerRow finds only shown rows, so null means the config has switched that item off.
        assertTrue(hidden.all { Screens.drawerRow(main, it) == null })

        val screens = mapOf(
            R.id.categories to "com.b2w.departments.NativeDepartmentActivity",
            R.id.favorites to "com.b2w.wishlist.activity.WishlistActivity",
            R.id.your_notifications to "io.galvidor.notification.presentation.ui.activity.NotificationPreferencesActivity",
            R.id.prices_reader to "com.b2w.droidwork.activity.scanner.QRCodeScannerActivity",
            R.id.my_orders to "com.b2w.myorders.activities.MyOrdersActivity",
            R.id.my_tickets to "io.galvidor.myvouchers.myvouchers.ui.MyVouchersActivity",
            R.id.your_messages to "io.galvidor.notification.presentation.ui.activity.InboxActivity")
        // Taps each row in map order, reopening the drawer each time. Each tap must start exactly
        // one intent, or single() throws.
        val opened = screens.keys.associateWith { tapDrawer(app, main, it).single() }
        assertEquals(screens, opened.mapValues { it.value.component?.className })
        // Favourites and my orders ask for the login: the device's account service starts the login screen.
        listOf(R.id.favorites, R.id.my_orders).forEach {
            // Two hops build the item's screen and then the login screen it starts; the last one
            // built must be the login.
            assertTrue(follow(app, opened.getValue(it), hops = 2).last().get() is ShoptimeAuthenticatorActivity)
        }

        val review = tapDrawer(app, main, R.id.review_app).single()
        // The store address carries the app's own package name as its id.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", review.dataString)
        val departments = follow(app, opened.getValue(R.id.categories), hops = 1).single().get()
        // From another screen's drawer, the home item must start only MainActivity.
        assertEquals(listOf(com.b2w.main.activity.MainActivity::class.java.name),
            tapDrawer(app, departments, R.id.home_app).map { it.component?.className })
    }

    @Test
    fun loggedInPersonalDataShowsTheCustomerAndSurvivesARotation() {
        val main = main()
        Screens.openDrawer(main)
        // The header is tapped before AppLauncher.logIn; the personal-data row is tapped only once
        // the login is done.
        main.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0).performClick()
        AppLauncher.settle(1000)
        AppLauncher.logIn(app)

        val userInfo = follow(app, tapDrawer(app, main, R.id.personal_data_and_address).single(), hops = 1).single()
        // The logged-in customer's name must appear among the shown texts. On failure the message
        // lists them all.
        assertTrue(Screens.texts(userInfo.get().window.decorView).toString(), Screens.texts(userInfo.get().window.decorView).any { "Ana" in it })
        // recreate() destroys and rebuilds the screen as a rotation does, so the name must be
        // loaded again.
        val rotated = userInfo.recreate().get()
        AppLauncher.settle(1500)
        assertTrue(Screens.texts(rotated.window.decorView).any { "Ana" in it })
    }

    @Test
    fun aLinkItemOpensItsPageInTheWebView() {
        val link = tapDrawer(app, main(), R.id.privacy_policies).single()
        val web = follow(app, link, hops = 1).single().get()

        assertEquals("com.b2w.droidwork.activity.WebViewActivity", web.javaClass.name)
        // The shadow records the last address the WebView loaded, with no real page load.
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // Backend.start() is called again here for its base address. The page address must begin
        // with it and carry a query.
        assertTrue(url, url.startsWith(Backend.start() + "web/privacy?"))
        // Fetches the same address over HTTP, outside the app, to check what the backend serves
        // there; use closes the response.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page, "<h1>Privacy policy</h1>" in page)
    }

    @Test
    fun fifteenTapsOnTheCompanyIdAndThePasswordUnlockDebugMode() {
        val main = main()
        Screens.openDrawer(main)
        // The footer is the action view of the nav_log_version menu item, not a separate view.
        val footer = main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.nav_log_version).actionView!!
        val companyId = footer.findViewById<TextView>(R.id.title_cnpj)
        val debugButton = footer.findViewById<View>(R.id.debug_mode_button)
        // The footer names the company and its address above the version.
        assertTrue(listOf(R.id.title_galvidor, R.id.title_address, R.id.title_address_state)
            .all { footer.findViewById<TextView>(it).text.isNotBlank() })

        // Fifteen taps on the company id open the password dialog.
        repeat(15) { companyId.performClick() }
        Screens.answerDialog("not the password")
        // A wrong password leaves the debug button hidden.
        assertNotEquals(View.VISIBLE, debugButton.visibility)

        repeat(15) { companyId.performClick() }
        Screens.answerDialog("4.4.0free")
        // The same fifteen taps with the right password make the button visible.
        assertEquals(View.VISIBLE, debugButton.visibility)
        debugButton.performClick()
        // The button must start exactly one screen, the debug mode screen.
        assertEquals(listOf("io.galvidor.debugmode.activities.DebugModeActivity"), started(app).map { it.component?.className })
    }
}
