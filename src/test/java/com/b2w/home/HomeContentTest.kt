package com.b2w.home

import android.app.Activity
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.b2w.catalog.Steps
import com.b2w.catalog.views
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home screen's content and live bar, in the started app on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class HomeContentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() = AppLauncher.device(app)

    /**
     * AppLauncher.launch starts each screen the launcher opens in turn and returns the last one,
     * here home.
     */
    private fun home(): Activity = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Test
    fun `the home banners open the catalog and the hotsite they link to`() {
        val home = home()
        // The first RecyclerView under the container holds the home components.
        val list = views(home.findViewById<View>(R.id.container)).filterIsInstance<RecyclerView>().first()

        // Local so each call reads the list again: after a scroll the recycled views change, and
        // only image containers that are shown count.
        fun banners() = views(list).filter { it.id == com.b2w.spacey.R.id.image_container && it.isShown }

        Steps.tap(banners().first())
        val electronics = Steps.next(app)
        // The first banner's screen is titled Electronics, the catalog it links to.
        assertEquals("Electronics", electronics.title)

        // Scrolls to the last adapter item and idles, so the last banner is bound and shown before
        // the tap.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Steps.idle()
        Steps.tap(banners().last())
        val kitchen = Steps.next(app)
        // The message argument prints every text of the screen if the check fails.
        assertTrue(Steps.texts(kitchen).toString(), Steps.texts(kitchen).contains("Kitchen week"))
    }

    @Test
    fun `a home grid card shows its sale price below its former price struck through, and the grid's title once`() {
        val home = home()
        // The card is found by its id and by a descendant TextView with the product's name.
        // first() throws if no card matches.
        val card = views(home.findViewById<View>(R.id.container)).first {
            it.id == com.b2w.spacey.R.id.product_card && views(it).any { name -> (name as? TextView)?.text?.toString() == "Air Fryer Brisa 4L" }
        }

        assertEquals("R$ 399,90", card.findViewById<TextView>(com.b2w.spacey.R.id.product_price).text.toString())
        val former = card.findViewById<TextView>(com.b2w.spacey.R.id.product_price_headline).text as Spanned
        assertEquals("R$ 549,90", former.toString())
        // The former price is a Spanned with a strikethrough span over its text.
        assertTrue(former.getSpans(0, former.length, StrikethroughSpan::class.java).isNotEmpty())
        // The grid's title is counted across every text on home and must appear once.
        assertEquals(1, Steps.texts(home).count { it == "Offers of the day" })
    }

    @Test
    fun `the live bar shows over home and its play button opens the live's link`() {
        val home = home()

        assertTrue(Steps.texts(home).contains("Live now: kitchen week"))
        // The play button's id comes from droidwork's resources, not home's.
        Steps.tap(home.findViewById<View>(com.b2w.droidwork.R.id.live_bar_play))
        val kitchen = Steps.next(app)
        // The live's link opens the Kitchen screen.
        assertEquals("Kitchen", kitchen.title)
    }
}
