package com.b2w.droidwork.deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.b2w.droidwork.model.config.EmptyFeature
import com.b2w.utils.Success
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.IProductPageActivityParamsUtils
import io.galvidor.core.manager.ProductPageActivityParams
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.core.testing.MemoryPreferences
import io.galvidor.core.testing.fake
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * DeepLinkActivity hands every VIEW link to DeepLinkResolver.startFromUri; the screens come from
 * the intent provider, each intent here carrying the provider method's name as its action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkResolverTest {

    private val preferences = MemoryPreferences()
    private val loginOrigins = mutableListOf<String>()
    private val intentCalls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var activity: Activity

    private val brandConfig = fake<BrandConfig> { name, _ ->
        when (name) {
            "getAppScheme" -> "shop"
            "getAppsFlyerCode" -> "x1Yz"
            else -> null
        }
    }

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single { brandConfig }
                single<ICoreSharedPreferences> { preferences }
                single<IConfigProvider> { fake { _, _ -> EmptyFeature() } }
                single<IIntentProvider> {
                    fake { name, args -> intentCalls += name to args; Intent(name) }
                }
                single<IProductPageActivityParamsUtils> {
                    fake { _, args -> ProductPageActivityParams(productId = (args[0] as Uri).lastPathSegment!!) }
                }
                single<AccountSessionManager> {
                    fake { name, args ->
                        if (name == "requestLogin") {
                            loginOrigins += args[1] as String
                            flowOf(Success(Bundle()))
                        } else null
                    }
                }
            })
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(link: String) = DeepLinkResolver(activity).startFromUri(Uri.parse(link))

    /** The activities started since the last call, in start order (Robolectric hands out the latest first). */
    private fun started(): List<Intent> {
        val shadow = shadowOf(activity)
        return generateSequence { shadow.nextStartedActivity }.toList().reversed()
    }

    @Test
    fun `the page is the host of an app-scheme link and the first path segment of a web link`() {
        open("shop://departments")
        open("https://www.storefront.example/departments/moda")

        val intents = started()
        assertEquals(listOf("getDepartmentIntent", "getDepartmentIntent"), intents.map { it.action })
        assertEquals("shop://departments", intents[0].getBundleExtra("deepLink")!!.getString("url"))
        assertEquals("moda", intents[1].getBundleExtra("deepLink")!!.getString("lastPathSegment"))
    }

    @Test
    fun `a product link opens over the main screen when the app starts from it`() {
        shadowOf(activity).setIsTaskRoot(true)
        open("shop://produto/123")
        assertEquals(listOf("getMainActivityIntent", "getProductActivityIntent"), started().map { it.action })
        val params = intentCalls.first { it.first == "getProductActivityIntent" }.second[0] as ProductPageActivityParams
        assertEquals("123", params.productId)

        shadowOf(activity).setIsTaskRoot(false)
        open("https://www.storefront.example/produto/456")
        assertEquals(listOf("getProductActivityIntent"), started().map { it.action })
    }

    @Test
    fun `catalog and search pages get the link or the term`() {
        open("shop://categoria/moda/camisetas")
        open("https://www.storefront.example/navigation/busca/tenis")
        open("https://www.storefront.example/navigation/moda")
        open("shop://busca/tenis%20azul")
        // A search without a term falls back to the main screen.
        open("shop://busca")

        assertEquals(
            listOf("getCatalogIntent", "getSearchActivityIntent", "getCatalogIntent", "getSearchActivityIntent", "getMainActivityIntent"),
            started().map { it.action }
        )
        val catalogLinks = intentCalls.filter { it.first == "getCatalogIntent" }.map { it.second[0].toString() }
        assertEquals(listOf("shop://categoria/moda/camisetas", "https://www.storefront.example/navigation/moda"), catalogLinks)
        val terms = intentCalls.filter { it.first == "getSearchActivityIntent" }.map { it.second[0] }
        assertEquals(listOf("tenis", "tenis azul"), terms)
    }

    @Test
    fun `other pages match without case, home and the AppsFlyer link open nothing, unknown links go to the system`() {
        open("https://www.storefront.example/FAVORITES")
        open("shop://Cart")
        assertEquals(listOf("getWishlistIntent", "getCartActivityIntent"), started().map { it.action })

        open("shop://home")
        open("https://links.storefront.example/x1Yz/abc")
        assertTrue(started().isEmpty())

        open("https://www.storefront.example/institucional/ajuda")
        val view = started().single()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.storefront.example/institucional/ajuda", view.dataString)
    }

    @Test
    fun `a beta-feature link switches the named preference and returns to the main screen`() {
        open("shop://beta-feature/newCart")
        assertTrue(preferences.getBoolean("newCart"))

        open("shop://beta-feature/newCart")
        assertFalse(preferences.containsKey("newCart"))
        assertEquals(listOf("getMainActivityIntent", "getMainActivityIntent"), started().map { it.action })
    }

    @Test
    fun `account pages open only once the login request answers`() {
        open("shop://vouchers")
        open("shop://inbox")
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("MY_COUPONS_DEEP_LINK", "INBOX"), loginOrigins)
        assertEquals(listOf("getMyCouponsActivityIntent", "getInboxActivityIntent"), started().map { it.action })
    }
}
