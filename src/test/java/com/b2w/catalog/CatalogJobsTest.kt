/*
 * Drives the started app under Robolectric through catalog and search journeys and checks what a
 * user would see. Each test opens a screen by a deep link (open) or from the launcher, then acts
 * through Steps. tap clicks a visible view and runs the main looper; next and dialog pick up the
 * screen or dialog that a step opened; scrollTo and withText find rows by their text. views
 * flattens a view tree so the assertions can search it. productNames collects card titles while
 * scrolling so that paged rows load. host starts the backend once for the class, and device runs
 * before each test.
 */
package com.b2w.catalog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The catalog and search jobs as a user does them in the started app, on the backend replacement (its config pages
 * the catalog by 3): a search typed in, a search link, filters, sort, a category link, an empty search and a hotsite
 * in the modal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class CatalogJobsTest {

    /**
     * Runs once, before any test launches an activity, so every launch finds the key store and the
     * backend in place.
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

    @Before
    fun device() = AppLauncher.device(app)

    /**
     * Opens the app at a web link through an ACTION_VIEW intent, as a tapped link outside the app
     * would.
     */
    private fun open(link: String) = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * The names of the product cards the list shows, scrolled down, up and down again as a user does: the list asks
     * for its next page when its loading row shows again after the first time.
     */
    private fun Activity.productNames(): List<String> {
        val list = findViewById<RecyclerView>(R.id.epoxy_rv)
        // A linked set keeps names in first-seen order and drops repeats, since one card shows at
        // several scroll positions and in both passes.
        val names = linkedSetOf<String>()
        // The first pass reaches the loading row. The second pass shows that row again, which asks
        // for the next page, and collects its cards.
        repeat(2) {
            var position = 0
            // itemCount is read on every loop because it grows when a page arrives. The cap of 40
            // bounds the walk on a list that keeps paging.
            while (position < minOf(list.adapter!!.itemCount, 40)) {
                list.scrollToPosition(position++)
                Steps.idle(100)
                // Only rows attached at this scroll position are searched, and a name counts only
                // when its view is shown.
                views(list).filter { it.id == R.id.product_name && it.isShown }.forEach { names += (it as TextView).text.toString() }
            }
            list.scrollToPosition(0)
            Steps.idle(200)
        }
        return names.toList()
    }

    @Test
    fun `a term typed in the toolbar search shows its results and the next page at the end of the list`() {
        // Starts from the package's launch intent, the home screen, not from a link.
        val home = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        Steps.tap(home.findViewById(R.id.search_fake_edittext_container))
        val search = Steps.next(app)
        // single with isShown picks the one visible field and fails if none or several show.
        val field = views(search.window.decorView).filterIsInstance<EditText>().single { it.isShown }
        field.setText("electronics")
        // Sends the keyboard's search action, as the search key would. This starts the results
        // screen that next picks up.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val results = Steps.next(app)

        assertTrue(Steps.texts(results).contains("4 resultados"))
        assertEquals(listOf("Smartphone Nova 128GB", "Notebook Orion 15 i5 8GB", "Smart TV Vega 50 4K", "Bluetooth Headphones Echo"),
            results.productNames())
    }

    @Test
    fun `an option chosen in the filter sheet narrows the results and shows as a chip, and clearing all brings them back`() {
        val results = open("https://www.storefront.example/busca/electronics")

        Steps.tap(results.findViewById(R.id.filter))
        val sheet = Steps.dialog()
        // The sheet can hold several views with this id; the test taps the first one to reach its
        // option list.
        Steps.tap(views(sheet.window!!.decorView).filter { it.id == R.id.more_items_filter }.first())
        val options = Steps.dialog()
        // scrollTo returns the row that shows the option, and tap clicks that row.
        Steps.tap(Steps.scrollTo(views(options.window!!.decorView).single { it.id == R.id.epoxy_rv_options_filter } as RecyclerView, "Vega"))
        Steps.tap(views(options.window!!.decorView).single { it.id == R.id.bt_aplly_filters })
        Steps.idle()

        assertEquals(listOf("Smart TV Vega 50 4K"), results.productNames())
        assertTrue(Steps.texts(results).containsAll(listOf("1 resultado", "Vega")))

        // "Limpar tudo" on the chip bar asks first; its confirm brings every result back.
        val clean = views(results.window.decorView).first { it.isShown && (it as? TextView)?.text == results.getString(R.string.catalog_clean_filters) }
        // The label itself has no click listener. The walk climbs its parents to the first one
        // that has a listener and taps that.
        Steps.tap(generateSequence(clean) { it.parent as? View }.first { it.hasOnClickListeners() })
        val confirm = Steps.dialog()
        assertTrue(views(confirm.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }
            .containsAll(listOf(results.getString(R.string.catalog_clean_all_title), results.getString(R.string.catalog_clean_all_text))))
        Steps.tap(views(confirm.window!!.decorView).single { it.id == R.id.clean_all_confirm_button })
        // After the confirm, the count is back to the four results shown before filtering.
        assertEquals(4, results.productNames().size)
    }

    @Test
    fun `the filter sheet offers the sorts as well`() {
        val results = open("https://www.storefront.example/busca/electronics")

        Steps.tap(results.findViewById(R.id.filter))
        // Texts of every visible view in the latest dialog. The list is passed as the assertion's
        // message, so a failure shows what the sheet offered.
        val sheet = views(Steps.dialog().window!!.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

        assertTrue(sheet.toString(), sheet.containsAll(listOf("Relevance", "Lowest price")))
    }

    @Test
    fun `a sort chosen in the sort sheet orders the results again`() {
        val results = open("https://www.storefront.example/busca/electronics")
        // past the sort button's guard against double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        Steps.tap(results.findViewById(R.id.sort_item))
        Steps.tap(Steps.withText(Steps.dialog().window!!.decorView, "Lowest price"))
        Steps.idle()

        assertEquals(listOf("Bluetooth Headphones Echo", "Smartphone Nova 128GB", "Smart TV Vega 50 4K", "Notebook Orion 15 i5 8GB"),
            results.productNames())
    }

    @Test
    fun `a category link lists the department's products under its name, a term nothing matches says so`() {
        val category = open("https://www.storefront.example/categoria/home")

        // The screen title is the department's display name, not the slug from the link.
        assertEquals("Home and kitchen", category.title)
        assertEquals(listOf("Air Fryer Brisa 4L", "Coffee Maker Aroma 30 cups"), category.productNames())

        val nothing = open("https://www.storefront.example/busca/zzzz")
        assertTrue(Steps.texts(nothing).contains(nothing.getString(R.string.error_without_placeholder_title)))
        // productNames gives an empty list when the list holds no product cards.
        assertEquals(emptyList<String>(), nothing.productNames())
    }

    @Test
    fun `a product out of stock reads unavailable in the search results, with no price`() {
        val results = open("https://www.storefront.example/busca/kitchen")
        // scrollTo returns the card's row, so the stock and price views below are looked up inside
        // that card only.
        val card = Steps.scrollTo(results.findViewById(R.id.epoxy_rv), "Coffee Maker Aroma 30 cups")

        assertTrue(card.findViewById<View>(R.id.product_no_stock).isShown)
        assertFalse(card.findViewById<View>(R.id.product_price).isShown)
    }

    @Test
    fun `search results turned with the device show one list, not a second one over it`() {
        val results = open("https://www.storefront.example/busca/kitchen")
        // Builds a new activity of the same class from the same intent, then recreate() tears it
        // down and rebuilds it as a rotation does. The 2000 ms idle lets the restored list load
        // before counting.
        val turned = Robolectric.buildActivity(results.javaClass, results.intent).setup().recreate().get()
        Steps.idle(2000)

        // Counts every view with the list's id across the whole window, so an extra list added on
        // recreation would be caught.
        assertEquals(1, views(turned.window.decorView).count { it.id == R.id.epoxy_rv })
    }

    @Test
    fun `the exchange policy of a product page opens its hotsite in the modal`() {
        val product = open("https://www.storefront.example/produto/1001")
        // The product page can hold several RecyclerViews, and the one with the most items is
        // taken as the page's list. maxBy throws if the page has none.
        val list = views(product.window.decorView).filterIsInstance<RecyclerView>().maxBy { it.adapter?.itemCount ?: 0 }

        Steps.tap(Steps.scrollTo(list, product.getString(R.string.v2_navigation_exchange_police_button)))
        val hotsite = Steps.next(app)

        assertEquals("com.b2w.catalog.activity.HotsiteModalActivity", hotsite.javaClass.name)
        assertTrue(Steps.texts(hotsite).containsAll(listOf("Exchanges and returns",
            "You may return a product within 7 days of delivery, for any reason, at no cost.")))
    }
}

/** A user's steps in the started app, shared by the job tests of the catalog, home, departments and search parts. */
internal object Steps {

    /** Runs the main looper while answers come in on other threads, for [millis] or until [done]. */
    fun idle(millis: Long = 1500, done: () -> Boolean = { false }): Boolean {
        // The end is wall-clock time, not looper time. Each round advances the shadowed looper by
        // 50 ms, and the sleep lets real threads deliver answers. With the default done, 1500 ms
        // allows at most about 1500 / 20 = 75 rounds, and fewer when idling takes time.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // done is asked once more so the result reflects the final state. With the default done,
        // the result is always false.
        return done()
    }

    /** A tap: only on a view a user can see and touch. */
    fun tap(view: View) {
        // A hidden or zero-sized view fails here, with the view in the message, instead of being
        // clicked where no user could reach it.
        assertTrue("$view is not where a user can touch it", view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
        // The default 1500 ms idle lets the click's work, and any screen it starts, settle before
        // the next step.
        idle()
    }

    /** Follows the screen the last step started. */
    fun next(app: android.app.Application): Activity =
        AppLauncher.launch(app, shadowOf(app).nextStartedActivity ?: error("no screen was started"))

    /**
     * Only the most recent dialog counts, and only while it still shows. If that dialog was
     * dismissed, this is an error even when an older dialog is showing.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: error("no dialog shows")

    /**
     * Texts of the visible TextViews in the activity's window, in tree order. Views without text
     * are dropped.
     */
    fun texts(activity: Activity) = views(activity.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** The row (a list's child) or view that shows [text]. */
    fun withText(root: View, text: String): View {
        // error throws IllegalStateException when no visible view has exactly this text.
        val label = views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } ?: error("\"$text\" does not show")
        // Climbs from the label to the ancestor whose parent is a RecyclerView, which is the row.
        // Outside a list, the label itself is returned.
        return generateSequence(label) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } ?: label
    }

    /** Scrolls [list] row by row until a row shows [text]; returns that row. */
    fun scrollTo(list: RecyclerView, text: String): View {
        // The range is fixed by itemCount when the loop starts, so rows added by paging during the
        // walk are not visited.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle(200)
            // A miss at one position is caught and the walk goes on. The first row found ends the
            // walk.
            runCatching { withText(list, text) }.getOrNull()?.let { return it }
        }
        error("\"$text\" is in no row")
    }
}

/**
 * Depth-first, each parent before its children, children in index order. The root is included, so
 * a lone view gives a one-item list.
 */
internal fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
