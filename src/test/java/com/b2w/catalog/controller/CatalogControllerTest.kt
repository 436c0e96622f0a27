/*
 * Checks parts of the catalog list one at a time, inside the started app's process: the
 * controller's list of chosen-filter chips, and single Epoxy rows bound to their real layouts. The
 * controller gets listeners that do nothing, made by a dynamic proxy. bound inflates a model's
 * layout under the app theme and binds it as the list would, so the tests can read the holder's
 * views directly.
 */
package com.b2w.catalog.controller

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import backend.Backend
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.b2w.catalog.R
import com.b2w.catalog.holders.filter.SwitchFilterHolder_
import com.b2w.catalog.holders.filter.ToggleFilterHolder_
import com.b2w.catalog.models.ClearAllFiltersInfo
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.OptionFilterInfo
import com.b2w.dto.model.search.filter.Option
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.search.holders.CarouselItemHolder_
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.model.SpaceyImage
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The catalog list's chips of chosen filters, its filter rows and the search carousel's cards, in the started app (they read its config). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class CatalogControllerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * Every call on the proxy returns null, so a listener method with a primitive return type
     * would throw if it were called. These tests only pass the listeners in.
     */
    private inline fun <reified T> listener(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> null } as T

    /**
     * The first listener's type is inferred from the constructor's parameter; the second is
     * written out.
     */
    private val controller = CatalogController(listener(), listener<SpaceyComponentsContract>())

    /** Binds [model] to a row of its layout as the list does. */
    @Suppress("UNCHECKED_CAST")
    private fun <H : EpoxyHolder> bound(model: EpoxyModelWithHolder<H>): H = EpoxyViewHolder(
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(model.layout, null), false
    ).apply { bind(model, null, emptyList(), 0) }.holder as H

    /**
     * totalFiltered 12 is the count that a filter row could show; the row tests expect it hidden.
     */
    private val option = Option("Free shipping", "free", totalFiltered = 12)

    @Test
    fun `three or more chosen filters get a clear-all chip at both ends, fewer only at the front`() {
        // Each chip is a brand option whose id and name are both the given value.
        fun filter(value: String) = OptionFilterInfo("brand", "Brand", value, value, null, null)
        val chips = mutableListOf<FilterInfo>(filter("Nova"), filter("Vega"), filter("Orion"))

        // setSelectedFilterList edits the list passed in. With three filters it adds a clear-all
        // entry at the front and another at the end, which makes five items.
        controller.setSelectedFilterList(chips)
        assertEquals(listOf(true, false, false, false, true), chips.map { it is ClearAllFiltersInfo })

        // Removing index 3 drops Orion and leaves clear-all, Nova, Vega, clear-all. With two
        // filters, the call keeps only the front clear-all, which makes three items.
        chips.removeAt(3)
        controller.setSelectedFilterList(chips)
        assertEquals(listOf(true, false, false), chips.map { it is ClearAllFiltersInfo })
    }

    @Test
    fun `a highlighted switch filter row hides its count while the served config hides quantities`() {
        val holder = bound(SwitchFilterHolder_().option(option).onItemClickListener { })
        // The subtitle holds the count, so GONE means the 12 is not shown.
        assertEquals(View.GONE, holder.subtitle.visibility)
    }

    @Test
    fun `a toggle filter row hides its count while the served config hides quantities`() {
        val holder = bound(ToggleFilterHolder_().option(option).onItemClickListener { })
        assertEquals(View.GONE, holder.subtitle.visibility)
    }

    @Test
    fun `a search carousel card shows its image's title`() {
        // The image URL and banner title are empty; only the title text is checked.
        val image = SpaceyImage("i", title = "Sale", image = "", link = "shop://sale", width = 2, height = 1, titleBanner = "", debugInfo = "")
        val holder = bound(CarouselItemHolder_().spaceyComponent(image).onCardClickListener { })
        assertEquals("Sale", holder.title.text.toString())
    }
}
