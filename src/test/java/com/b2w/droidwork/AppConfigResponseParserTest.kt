/*
 * Parses config JSON with AppConfigResponseParser and checks how the resulting AppConfig answers
 * lookups. The lookups cover features by key, endpoints by API flow, typed and Bundle extras, a
 * feature copied through Java serialization, overrides for the app's version and update bricks
 * chosen by version. The shared document has one override rule that matches the app's own version
 * and one that does not. This lets a single parse show both an override winning and the base map
 * answering.
 */
package com.b2w.droidwork

import backend.Backend
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.AppConfig
import com.b2w.droidwork.model.config.EmptyFeature
import com.b2w.droidwork.model.config.Feature
import com.b2w.productpage.AndroidKeyStoreStandIn
import io.galvidor.core.config.APIFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The app config as the started app loads it: AppConfigApiService hands the JSON to this parser and
 * every screen then asks the resulting AppConfig for its features, for the app's own version.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigResponseParserTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * Each call parses the text again, so the tests share no parsed state.
     */
    private fun parse(json: String): AppConfig = AppConfigResponseParser().parseInput(json.byteInputStream())

    /** Version rules around the app's own version (4.4.0). */
    private val config = """
        {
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
              ">=${B2WApplication.VERSION_NAME}": {"features": {"pusher_service": {"endpoint": "https://push-new.example/", "enabled": true}}},
              "<${B2WApplication.VERSION_NAME}": {"features": {"cart_service": {"endpoint": "https://old.example/", "enabled": false}}}
            },
            "brick": {
              "hard": {"title": "Atualize", "versions": ["<4.0.0"], "deeplink": "shop://update"},
              "soft": {"title": "Nova versão", "versions": ["", "4.4.x"]}
            }
          }
        }
    """.trimIndent()

    @Test
    fun `a feature gives its endpoint, by flow when one is set, its key and its extras, typed or as a bundle`() {
        val cart = parse(config).getFeatureByKey("cart_service")

        assertEquals("k1", cart.featureApiKey)
        // PF has its own entry. STAGING's entry is blank and NPF has none, so both fall back to
        // the base endpoint.
        assertEquals("https://cart-pf.example/", cart.getEndpoint(APIFlow.PF))
        assertEquals("https://cart.example/", cart.getEndpoint(APIFlow.STAGING))
        assertEquals("https://cart.example/", cart.getEndpoint(APIFlow.NPF))
        // getExtra gives the extra as a string, or the given default when the key is absent.
        assertEquals("5", cart.getExtra("limit", "0"))
        assertEquals("0", cart.getExtra("absent", "0"))

        val typed = parse(config).deprecated_getFeatureByKey("cart_service")
        // The typed accessors parse the stored strings: "5" gives 5 and "TRUE" gives true.
        assertEquals(5, typed.getIntExtra("limit", 0))
        assertTrue(typed.getBooleanExtra("sharing", false))
        // The nested object is not a plain string, so getStringExtra gives the empty string, while
        // getBundleExtra reads it as a Bundle.
        assertEquals("", typed.getStringExtra("nested"))
        assertEquals("b", typed.getBundleExtra("nested", null)!!.getString("a"))
        // "TRUE" is not a number, so the int accessor throws instead of returning its default.
        assertThrows(NumberFormatException::class.java) { typed.getIntExtra("sharing", 0) }
    }

    @Test
    fun `a feature passed through Java serialization keeps its flow endpoints and its bundle`() {
        // Writes the feature to bytes and reads a copy back, so the flow endpoints and the bundle
        // must survive serialization.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(parse(config).deprecated_getFeatureByKey("cart_service")) } }
        val copy = ObjectInputStream(bytes.toByteArray().inputStream()).use { it.readObject() } as Feature

        assertEquals("https://cart-pf.example/", copy.getEndpoint(APIFlow.PF))
        assertEquals("b", copy.getBundleExtra("nested", null)!!.getString("a"))
    }

    @Test
    fun `the features of the app's version win, others fall through to the base map, unknown keys give a disabled feature`() {
        val appConfig = parse(config)

        // pusher_service is disabled in the base map, but the >= rule matches this version and
        // enables it with a new endpoint.
        assertTrue(appConfig.getFeatureByKey("pusher_service").isFeatureEnabled)
        assertEquals("https://push-new.example/", appConfig.getFeatureByKey("pusher_service").endpoint)
        // The < rule does not match the app's own version, so cart_service keeps its base endpoint
        // and stays enabled.
        assertTrue(appConfig.getFeatureByKey("cart_service").isFeatureEnabled)
        assertEquals("https://cart.example/", appConfig.getFeatureByKey("cart_service").endpoint)
        val unknown = appConfig.getFeatureByKey("no_such_feature")
        // An unknown key gives an EmptyFeature rather than null, and it reads as disabled.
        assertTrue(unknown is EmptyFeature && !unknown.isFeatureEnabled)
    }

    @Test
    fun `the update brick is the first whose version rules match, blank rules never match`() {
        val appConfig = parse(config)

        // 3.9.0 matches the hard brick's <4.0.0 rule, so the result blocks and carries the update
        // link.
        assertEquals("shop://update", appConfig.getBrickByVersion("3.9.0").also { assertTrue(it.isBlocker()) }.deeplink)
        // 4.4.2 matches the soft brick's 4.4.x rule. The blank rule listed before it matches
        // nothing.
        assertEquals("Nova versão", appConfig.getBrickByVersion("4.4.2").also { assertFalse(it.isBlocker()) }.title)
        // 5.0.0 matches neither brick, so the lookup gives null.
        assertNull(appConfig.getBrickByVersion("5.0.0"))
    }

    @Test
    fun `features sent as a list fail the parse, so the loader falls back to another source`() {
        // A features array where an object is expected throws NoSuchElementException from the
        // parser.
        assertThrows(NoSuchElementException::class.java) {
            parse("""{"configs": {"features": [{"endpoint": "https://x.example/"}]}}""")
        }
        // An empty document still parses, to a config with no features.
        assertFalse(parse("{}").getFeatureByKey("cart_service").isFeatureEnabled)
    }
}
