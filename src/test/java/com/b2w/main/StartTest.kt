/*
 * Both tests use the application from the manifest, with the key store installed and Backend
 * started once per class. One test launches the launcher intent and collects every TextView text
 * under the home container. The other reads the launcher shortcut intents from MainActivity's
 * meta-data xml, follows each one with Screens.follow, and checks which activity class it ends on.
 */
package com.b2w.main

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Xml
import android.widget.TextView
import com.b2w.droidwork.application.B2WApplication
import com.b2w.main.activity.account.ShoptimeAuthenticatorActivity
import com.b2w.main.activity.MainActivity
import com.b2w.main.application.ShoptimeApplication
import com.b2w.productpage.AndroidKeyStoreStandIn
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/** The start: the manifest's Application boots against the backend replacement and opens its screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun bootsWithTheBackendConfigAndShowsHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ShoptimeApplication)
        // A localhost endpoint for spacey_service shows that the feature config came from Backend
        // and not from a remote server.
        assertTrue(B2WApplication.getFeatureByService("spacey_service").endpoint.startsWith("http://localhost:"))
        AppLauncher.device(app)

        val activity = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertTrue(activity is MainActivity)
        val texts = mutableListOf<String>()
        // A depth-first walk that adds the text of every TextView, at any depth below the given
        // view, in layout order.
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.findViewById(com.b2w.home.R.id.container))
        // texts.toString() is the failure message, so a failed check prints every text that was
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Electronics week", "Offers of the day", "Air Fryer Brisa 4L", "Avaliações: 2")))
    }

    /** The launcher's shortcuts, as a launcher reads them: the intents of the xml MainActivity's meta-data names. */
    private fun shortcuts(app: Application): Map<String, Intent> {
        // GET_META_DATA is needed so that loadXmlMetaData can find the "android.app.shortcuts"
        // resource. The `!!` fails if MainActivity does not declare it.
        val main = app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), PackageManager.GET_META_DATA)
        val xml = main.loadXmlMetaData(app.packageManager, "android.app.shortcuts")!!
        val intents = mutableListOf<Intent>()
        // Reads the parser to the end of the document. Intent.parseIntent starts reading from each
        // <intent> start tag the loop finds.
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "intent") {
                intents += Intent.parseIntent(app.resources, xml, Xml.asAttributeSet(xml))
            }
        }
        // Each intent is keyed by its shortcutAction extra. The `!!` throws if an intent lacks
        // that extra, and a repeated key keeps the last intent with it.
        return intents.associateBy { it.getStringExtra("shortcutAction")!! }
    }

    @Test
    fun theLauncherShortcutsOpenSearchMyOrdersAndTheDailyOffer() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val shortcuts = shortcuts(app)
        // getValue throws NoSuchElementException for an action that no shortcut declares. `last()`
        // below is the final activity reached.
        fun start(action: String) = Screens.follow(app, shortcuts.getValue(action), hops = 2).map { it.get() }

        assertEquals("com.b2w.searchautocomplete.SearchAutocompleteActivity", start("shortcutActionSearch").last().javaClass.name)
        assertTrue(start("shortcutActionMyOrders").last() is ShoptimeAuthenticatorActivity)

        val offers = start("shortcutActionDailyOffer").last()
        assertEquals("com.b2w.catalog.activity.CatalogActivity", offers.javaClass.name)
        // The catalog screen's texts are read only after this settle.
        AppLauncher.settle(2000)
        assertTrue(Screens.texts(offers.window.decorView).toString(), "Air Fryer Brisa 4L" in Screens.texts(offers.window.decorView))
    }
}
