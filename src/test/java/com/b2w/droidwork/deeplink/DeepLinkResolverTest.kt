package com.b2w.droidwork.deeplink

import android.content.Intent
import android.net.Uri
import backend.Backend
import com.b2w.droidwork.application.B2WApplication
import com.b2w.main.AppLauncher
import com.b2w.main.Screens
import com.b2w.main.Screens.follow
import com.b2w.main.Screens.started
import com.b2w.productpage.AndroidKeyStoreStandIn
import io.galvidor.core.manager.ProductPageActivityParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Links from outside the started app: the manifest's intent filters send each to the activity that handles it
 * (DeepLinkActivity, which hands it to DeepLinkResolver, or the orders' interceptor), as a device resolves them.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkResolverTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * JUnit builds a new instance for each test, so this is read again for each test's Robolectric
     * application.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each test gets the Android id that AppLauncher.device writes, so the requests of every
     * screen it opens carry one.
     */
    @Before
    fun device() = AppLauncher.device(app)

    /**
     * Filters without the BROWSABLE category do not match this intent, so only links the manifest
     * accepts from outside resolve.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)

    /** The activity of the app whose intent filter takes [link], if any. */
    private fun handler(link: String) = app.packageManager.resolveActivity(view(link), 0)?.activityInfo?.name

    /** Opens [link] from outside and returns the screens its activity starts, in start order. */
    private fun opens(link: String): List<String> {
        // hops = 1 is passed to follow, and the screens come from started(app) rather than from
        // follow's return value.
        follow(app, view(link), hops = 1)
        // started(app) is reversed to get start order. An intent with no component, such as a VIEW
        // handed on for a browser, is shown as "VIEW " plus its data.
        return started(app).reversed().map { it.component?.className ?: "VIEW ${it.dataString}" }
    }

    @Test
    fun thePageIsTheHostOfAnAppLinkAndTheFirstSegmentOfAWebLink() {
        // For the app scheme the host picks the page ("departments"). For a web link the first
        // path segment picks it ("categoria" leads to the catalog).
        assertEquals(listOf("com.b2w.departments.NativeDepartmentActivity"), opens("shop://departments"))
        assertEquals(listOf("com.b2w.catalog.activity.CatalogActivity"), opens("https://www.storefront.example/categoria/kitchen"))
        // The host "busca" picks search, and "tenis" is the rest of the path.
        assertEquals(listOf("com.b2w.catalog.activity.SearchActivity"), opens("shop://busca/tenis"))
    }

    @Test
    fun aProductLinkOpensTheProductOverTheMainScreen() {
        // A product link starts two screens: MainActivity first, then ProductActivity over it.
        follow(app, view("https://www.storefront.example/produto/1001"), hops = 1)
        val screens = started(app).reversed()
        assertEquals(listOf("com.b2w.main.activity.MainActivity", "com.b2w.productpage.activity.product.ProductActivity"),
            screens.map { it.component?.className })
        // The last path segment, 1001, reaches the product page as productId inside the parcelable
        // under this extra key.
        assertEquals("1001", screens[1].getParcelableExtra<ProductPageActivityParams>("product_page_activity_params")!!.productId)
    }

    @Test
    fun homeAOneLinkAndKioskModeLeaveTheUserOnTheMainScreen() {
        val main = listOf("com.b2w.main.activity.MainActivity")
        // A home link, a link on the links host and a kiosk-mode link with its query all end on
        // MainActivity alone.
        assertEquals(main, opens("shop://home"))
        assertEquals(main, opens("https://links.storefront.example/ONELINK_TEMPLATE_ID/summer"))
        assertEquals(main, opens("shop://kiosk-mode?opn=77&epar=123"))
        // The kiosk-mode link also switches on the app-wide kiosk flag, which stays read through
        // B2WApplication.
        assertTrue(B2WApplication.isKioskModeEnabled())
    }

    @Test
    fun aBetaFeatureLinkSwitchesItsPreferenceAndReturnsToTheMainScreen() {
        // The key after beta-feature is the preference. The first open sets it to true, and the
        // toast reads "key value".
        assertEquals(listOf("com.b2w.main.activity.MainActivity"), opens("shop://beta-feature/newCart"))
        assertEquals("newCart true", ShadowToast.getTextOfLatestToast())
        // The same link opened again flips it back, so the latest toast reads false.
        opens("shop://beta-feature/newCart")
        assertEquals("newCart false", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBetaFeatureLinkWithoutAKeyReturnsToTheMainScreen() {
        // With no key segment the link still ends on MainActivity; no toast is checked here.
        assertEquals(listOf("com.b2w.main.activity.MainActivity"), opens("shop://beta-feature"))
    }

    @Test
    fun accountPagesAskForTheLogin() {
        // Account pages such as vouchers and inbox open the authenticator in place of the page,
        // since no one is logged in.
        assertEquals(listOf("com.b2w.main.activity.account.ShoptimeAuthenticatorActivity"), opens("shop://vouchers"))
        assertEquals(listOf("com.b2w.main.activity.account.ShoptimeAuthenticatorActivity"), opens("shop://inbox"))
    }

    @Test
    fun pagesTheAppDoesNotOpenLeaveItAndOrderLinksReachTheOrders() {
        // The resolver hands an unknown page on as a VIEW intent: no filter of the app takes it back (a browser does).
        assertNull(handler("https://www.storefront.example/institucional/ajuda"))
        // An unknown host on the app scheme also resolves to no activity of the app.
        assertNull(handler("shop://nowhere/at-all"))
        val interceptor = "com.b2w.myorders.activities.OrdersDeeplinkInterceptorActivity"
        // Order links that carry orderId and deliveryId match the interceptor's filter, both under
        // /minha-conta/pedido/ and under /pedido/cancel.
        assertEquals(interceptor, handler("https://www.storefront.example/minha-conta/pedido/01-5000001/chat-off?orderId=01-5000001&deliveryId=01-5000001-1"))
        assertEquals(interceptor, handler("https://www.storefront.example/pedido/cancel?orderId=01-5000004&deliveryId=01-5000004-1"))

        // Called without hops, follow returns a controller for each screen of the chain: the
        // interceptor, the orders list, then the login it asks for.
        val tracking = follow(app, view("https://www.storefront.example/minha-conta/pedido/01-5000002/tracking?orderId=01-5000002&deliveryId=01-5000002-1"))
        assertEquals(listOf(interceptor, "com.b2w.myorders.activities.MyOrdersActivity", "com.b2w.main.activity.account.ShoptimeAuthenticatorActivity"),
            tracking.map { it.get().javaClass.name })
        // The login screen already in the chain (index 2) is passed in, so logIn does not build a
        // new one from the next started intent.
        AppLauncher.logIn(app, login = tracking[2].get())
        // After the login the orders screen, the chain's second entry, shows the delivery tracking
        // fragment.
        val orders = tracking[1].get() as androidx.fragment.app.FragmentActivity
        assertTrue(orders.supportFragmentManager.fragments.any { it is com.b2w.myorders.fragments.DeliveryTrackingFragment })
    }
}
