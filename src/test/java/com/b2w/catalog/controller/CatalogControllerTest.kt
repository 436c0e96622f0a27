package com.b2w.catalog.controller

import android.os.Looper
import backend.Backend
import com.b2w.catalog.CatalogTestApplication
import com.airbnb.epoxy.EpoxyModel
import com.b2w.catalog.holders.FilterBarHolder_
import com.b2w.catalog.models.CatalogResponse
import com.b2w.catalog.models.ClearAllFiltersInfo
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.OptionFilterInfo
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.uicomponents.ProgressIndicatorHolder_
import com.b2w.uicomponents.productcard.HorizontalProductCard_
import com.b2w.uicomponents.productcard.VerticalProductCard_
import io.galvidor.catalog.data.CatalogBackend
import io.galvidor.util.Result
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The catalog list's rows, built with the app's Koin modules and config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CatalogTestApplication::class)
class CatalogControllerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }
    }

    private inline fun <reified T> listener(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> null } as T

    private val controller = CatalogController(listener(), listener<SpaceyComponentsContract>())

    private fun models(): List<EpoxyModel<*>> {
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels
    }

    private fun List<EpoxyModel<*>>.products() = count { it is HorizontalProductCard_ || it is VerticalProductCard_ }

    @Test
    fun `three or more chosen filters get a clear-all chip at both ends, fewer only at the front`() {
        fun filter(value: String) = OptionFilterInfo("brand", "Brand", value, value, null, null)
        val chips = mutableListOf<FilterInfo>(filter("Nova"), filter("Vega"), filter("Orion"))

        controller.setSelectedFilterList(chips)
        assertEquals(listOf(true, false, false, false, true), chips.map { it is ClearAllFiltersInfo })

        chips.removeAt(3)
        controller.setSelectedFilterList(chips)
        assertEquals(listOf(true, false, false), chips.map { it is ClearAllFiltersInfo })
    }

    @Test
    fun `a page shown with its products hidden has no product rows, no filter bar and asks for no further page`() {
        val page: CatalogResponse = runBlocking {
            (CatalogBackend.repository(pageLimit = 3).getCatalogPage("electronics", null, 0, "", false, false) as Result.Success).data
        }

        controller.setResult(page, firstRequest = true, toggle = null)
        val shown = models()
        assertEquals(3, shown.products())
        assertEquals(4L, shown.filterIsInstance<FilterBarHolder_>().single().quantityProducts())
        assertTrue(shown.any { it is ProgressIndicatorHolder_ })

        controller.setResult(page, firstRequest = true, toggle = null, hideProductsAndTopBar = true)
        val hidden = models()
        assertEquals(0, hidden.products())
        assertFalse(hidden.any { it is FilterBarHolder_ || it is ProgressIndicatorHolder_ })
        assertTrue(controller.isLastPage())
    }
}
