package com.b2w.catalog.controller

import backend.Backend
import com.b2w.catalog.models.ClearAllFiltersInfo
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.OptionFilterInfo
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.spacey.contract.SpaceyComponentsContract
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The catalog list's chips of chosen filters, in the started app (the controller reads its config). */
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

    private inline fun <reified T> listener(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> null } as T

    private val controller = CatalogController(listener(), listener<SpaceyComponentsContract>())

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
}
