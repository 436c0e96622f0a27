package com.b2w.droidwork

import android.app.Application
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.AppConfig
import com.b2w.droidwork.model.config.EmptyFeature
import io.galvidor.core.config.APIFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app config as B2WApplication loads it: AppConfigApiService hands the JSON to this parser and
 * every screen then asks the resulting AppConfig for its features.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigResponseParserTest {

    private val savedVersionName = B2WApplication.VERSION_NAME

    @After
    fun restoreVersion() {
        B2WApplication.VERSION_NAME = savedVersionName
    }

    private fun parse(json: String): AppConfig =
        AppConfigResponseParser().parseInput(json.byteInputStream())

    private val config = """
        {
          "version": "42",
          "configs": {
            "features": {
              "cart_service": {
                "endpoint": "https://cart.example/", "api_key": "k1", "enabled": true,
                "extras": {"limit": "5", "sharing": "TRUE", "nested": {"a": "b"}},
                "endpoints": {"pf": "https://cart-pf.example/", "staging": ""}
              },
              "pusher_service": {"endpoint": "https://push.example/", "enabled": false}
            },
            "app_version": {
              ">=4.4.0": {"features": {"pusher_service": {"endpoint": "https://push-new.example/", "enabled": true}}},
              "<4.0.0": {"features": {"cart_service": {"endpoint": "https://old.example/", "enabled": false}}}
            },
            "brick": {
              "hard": {"title": "Atualize", "versions": ["<4.0.0"], "deeplink": "shop://update"},
              "soft": {"title": "Nova versão", "versions": ["", "4.4.x"]}
            }
          },
          "reactConfigs": {"flags": ["a", "b"], "retries": 3}
        }
    """.trimIndent()

    @Test
    fun `a parsed config answers feature lookups with endpoint, key, switch and extras`() {
        B2WApplication.VERSION_NAME = "4.3.0"
        val cart = parse(config).getFeatureByKey("cart_service")

        assertTrue(cart.isFeatureEnabled)
        assertEquals("https://cart.example/", cart.endpoint)
        assertEquals("k1", cart.featureApiKey)
        assertEquals("5", cart.getExtra("limit", "0"))
        assertEquals("0", cart.getExtra("absent", "0"))
    }

    @Test
    fun `a flow endpoint that is empty or absent falls back to the feature endpoint`() {
        B2WApplication.VERSION_NAME = "4.3.0"
        val cart = parse(config).getFeatureByKey("cart_service")

        assertEquals("https://cart-pf.example/", cart.getEndpoint(APIFlow.PF))
        assertEquals("https://cart.example/", cart.getEndpoint(APIFlow.STAGING))
        assertEquals("https://cart.example/", cart.getEndpoint(APIFlow.NPF))
    }

    @Test
    fun `the features of a matching app version win, others fall through to the base map, unknown keys give a disabled feature`() {
        val appConfig = parse(config)

        B2WApplication.VERSION_NAME = "4.4.0"
        assertTrue(appConfig.getFeatureByKey("pusher_service").isFeatureEnabled)
        assertEquals("https://push-new.example/", appConfig.getFeatureByKey("pusher_service").endpoint)
        // The matching version has no cart_service: the base one answers.
        assertEquals("https://cart.example/", appConfig.getFeatureByKey("cart_service").endpoint)

        B2WApplication.VERSION_NAME = "3.9.0"
        assertFalse(appConfig.getFeatureByKey("cart_service").isFeatureEnabled)
        assertFalse(appConfig.getFeatureByKey("pusher_service").isFeatureEnabled)

        val unknown = appConfig.getFeatureByKey("no_such_feature")
        assertTrue(unknown is EmptyFeature)
        assertFalse(unknown.isFeatureEnabled)
    }

    @Test
    fun `typed extras read the flattened values, nested objects only through the bundle`() {
        B2WApplication.VERSION_NAME = "4.3.0"
        val cart = parse(config).deprecated_getFeatureByKey("cart_service")

        assertEquals(5, cart.getIntExtra("limit", 0))
        assertEquals(7, cart.getIntExtra("absent", 7))
        assertTrue(cart.getBooleanExtra("sharing", false))
        assertEquals("", cart.getStringExtra("nested"))
        assertEquals("b", cart.getBundleExtra("nested", null)!!.getString("a"))
        assertThrows(NumberFormatException::class.java) { cart.getIntExtra("sharing", 0) }
    }

    @Test
    fun `the update brick is the first whose version rules match, blank rules never match`() {
        val appConfig = parse(config)

        val hard = appConfig.getBrickByVersion("3.9.0")
        assertTrue(hard.isBlocker())
        assertEquals("shop://update", hard.deeplink)

        val soft = appConfig.getBrickByVersion("4.4.2")
        assertFalse(soft.isBlocker())
        assertEquals("Nova versão", soft.title)

        assertNull(appConfig.getBrickByVersion("5.0.0"))
    }

    @Test
    fun `react configs keep their types in the bundle`() {
        val react = parse(config).reactConfigs

        assertEquals(arrayListOf("a", "b"), react.getStringArrayList("flags"))
        assertEquals(3, react.getInt("retries"))
    }

    @Test
    fun `features sent as a list fail the parse, so the loader falls back to another source`() {
        assertThrows(NoSuchElementException::class.java) {
            parse("""{"configs": {"features": [{"endpoint": "https://x.example/"}]}}""")
        }
        // An empty document still parses, to a config with no features.
        assertFalse(parse("{}").getFeatureByKey("cart_service").isFeatureEnabled)
    }
}
