package com.b2w.catalog.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.b2w.catalog.CatalogTestApplication
import com.b2w.catalog.R
import com.b2w.catalog.dialog.CatalogFilterDialog
import com.b2w.catalog.fragment.CatalogFragment
import com.b2w.catalog.holders.FilterBarHolder_
import com.b2w.catalog.models.ClearAllFiltersInfo
import com.b2w.catalog.models.SearchFilterResponse
import com.b2w.uicomponents.productcard.HorizontalProductCard_
import com.b2w.uicomponents.productcard.VerticalProductCard_
import com.b2w.uicomponents.sortbottomsheet.SortSelectorBottomSheetDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The catalog screens as the intent provider opens them, with the app's Koin modules, on the backend
 * replacement: a search, a category listing and a hotsite in the modal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CatalogTestApplication::class)
class CatalogScreensTest {

    companion object {
        /** Before the Application, which loads the app config from the backend. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper while requests answer on other threads, until [done] holds. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("the screen did not come")
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    private fun catalogFragment(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<CatalogFragment>().single()

    private fun productIds(activity: Activity): List<String> {
        return catalogFragment(activity).epoxyController.adapter.copyOfModels.mapNotNull {
            (it as? HorizontalProductCard_)?.product()?.id ?: (it as? VerticalProductCard_)?.product()?.id
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a search shows the term and the products that match it`() {
        val activity = start(SearchActivity.newIntent(app, "brisa"))
        settleUntil { productIds(activity).isNotEmpty() }

        assertEquals(listOf("2001"), productIds(activity))
        assertEquals("brisa", activity.title)
    }

    @Test
    fun `an option chosen in the filter sheet and applied narrows the results and shows as a chip`() {
        val activity = start(SearchActivity.newIntent(app, "electronics"))
        settleUntil { productIds(activity).size == 4 }
        val fragment = catalogFragment(activity)

        fragment.onFilterDialogClickListener()
        settleUntil { fragment.childFragmentManager.findFragmentByTag("SearchFilterDialog")?.isResumed == true }
        val sheet = fragment.childFragmentManager.findFragmentByTag("SearchFilterDialog") as CatalogFilterDialog
        val brands = (sheet.requireArguments()[CatalogFilterDialog.SEARCH_FILTER] as SearchFilterResponse)
            .aggregations.first { it.id == "brand" }
        sheet.onFilterOptionClickListener(brands, brands.options.first { it.title == "Vega" })
        sheet.onApplyFilterAndCloseDialog()
        settleUntil { productIds(activity) == listOf("1003") }

        val chips = fragment.epoxyController.adapter.copyOfModels.filterIsInstance<FilterBarHolder_>().single()
            .selectedFilters().invoke().filter { it !is ClearAllFiltersInfo }
        assertEquals(listOf("Vega"), chips.map { it.optionValue })
    }

    @Test
    fun `a sort chosen in the sort sheet orders the results again`() {
        val activity = start(SearchActivity.newIntent(app, "electronics"))
        settleUntil { productIds(activity).size == 4 }
        // past the sort button's guard against double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        activity.findViewById<View>(R.id.sort_item).performClick()
        val sheet = ShadowDialog.getLatestDialog() as SortSelectorBottomSheetDialog
        sheet.onItemSelected!!.invoke(sheet.items.first { it.value == "lowerPrice" })

        settleUntil { productIds(activity) == listOf("1004", "1001", "1003", "1002") }
    }

    @Test
    fun `a category link opens the catalog with the products of that department`() {
        val activity = start(CatalogActivity.newIntent(app, Uri.parse("https://www.storefront.example/categoria/home")))
        settleUntil { productIds(activity).isNotEmpty() }

        assertEquals(listOf("2001", "2002"), productIds(activity))
        assertEquals("Home and kitchen", activity.title)
    }

    @Test
    fun `a hotsite opens in the modal with its texts and the stores it lists`() {
        val activity = start(HotsiteModalActivity.newIntent(app, Uri.parse("shop://navigation/hotsite/lojas-proximas-regras")))

        settleUntil { texts(activity.window.decorView).any { it.startsWith("Storefront Paulista") } }

        val shown = texts(activity.window.decorView)
        assertTrue(shown.contains("Pick up in a nearby store"))
        assertTrue(shown.any { it.startsWith("Storefront Centro Rio: Rua Uruguaiana, 50") })
    }
}
