package io.galvidor.debugmode

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.galvidor.core.BrandConfig
import io.galvidor.core.testing.fake
import io.galvidor.debugmode.activities.GoogleAnalyticsHitActivity
import io.galvidor.local.database.AppDataBase
import io.galvidor.local.di.LocalDependencyInjectionModules
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO
import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Debug mode's analytics hits: the hits kept in the app's database listed on their screen, a card
 * opened to its custom data, and the list cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAnalyticsHitTest {

    private lateinit var hits: GoogleAnalyticsHitDAO

    @Before
    fun setUp() {
        // An application started by an earlier test in this JVM may have left Koin started.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single<BrandConfig> { fake { name, _ -> if (name == "getBrand") "shop" else null } } })
            modules(*LocalDependencyInjectionModules.modules)
        }
        hits = KoinJavaComponent.get(GoogleAnalyticsHitDAO::class.java)
    }

    @After
    fun tearDown() {
        KoinJavaComponent.get<AppDataBase>(AppDataBase::class.java).close()
        stopKoin()
    }

    private fun texts(root: View): List<String> =
        listOfNotNull((root as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()) +
            ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `kept hits are listed, a card opens to its custom data, and clearing empties the list`() {
        hits.insert(GoogleAnalyticsHitEntity(type = "screenview", screenName = "home"))
        hits.insert(GoogleAnalyticsHitEntity(type = "event", screenName = "product", category = "cart", action = "add", customData = """{"sku":"1001-black"}"""))

        val screen = Robolectric.buildActivity(GoogleAnalyticsHitActivity::class.java).setup().get()
        val list = screen.findViewById<ViewGroup>(R.id.rv_hit_list)
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return texts(list)
        }

        assertTrue(shown().containsAll(listOf("ScreenName: home", "ScreenName: product", "Category: cart", "Action: add")))
        assertTrue(shown().none { it == "sku=1001-black" })

        val event = (0 until list.childCount).map { list.getChildAt(it) }.first { "ScreenName: product" in texts(it) }
        event.findViewById<View>(R.id.card_hit).performClick()
        assertTrue("sku=1001-black" in shown())

        screen.findViewById<View>(R.id.button_clear).performClick()
        assertTrue(hits.getAll().isEmpty())
        assertEquals(listOf(screen.getString(R.string.no_networking_log)), shown())
    }
}
