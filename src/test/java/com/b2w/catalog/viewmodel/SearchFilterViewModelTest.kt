package com.b2w.catalog.viewmodel

import android.app.Application
import android.os.Looper
import com.b2w.catalog.models.SearchFilterResponse
import com.b2w.catalog.repository.SearchFilterRepositoryImpl
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import io.galvidor.catalog.data.CatalogBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFilterViewModelTest {

    private val viewModel = SearchFilterViewModel(SearchFilterRepositoryImpl(CatalogBackend.remoteProvider()))

    /** Runs the main looper until the filters asked for by [action] have come. */
    private fun answer(action: SearchFilterViewModel.() -> Unit): StateResponse<SearchFilterResponse> {
        viewModel.action()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.searchFilterResultLiveData.value
            if (state != null && state !is StateLoading) return state
            Thread.sleep(10)
        }
        throw AssertionError("no filters came")
    }

    @Test
    fun `choosing an option brings the filters of the narrowed search`() {
        val filters = (answer { fetchFilters("electronics", null) } as StateSuccess).data
        assertEquals(4L, filters.totalProducts)
        val vega = filters.aggregations.first { it.id == "brand" }.options.first { it.title == "Vega" }

        val narrowed = (answer { updateFilters(vega.aggregationsLink) } as StateSuccess).data

        assertEquals(1L, narrowed.totalProducts)
        assertTrue(narrowed.aggregations.first { it.id == "brand" }.selected)
        assertEquals(listOf("1000-10000"), narrowed.aggregations.first { it.id == "price" }.options.map { it.title })
    }

    @Test
    fun `a search answered without filter groups shows the filters' error`() {
        assertTrue(answer { setInitialFilters(SearchFilterResponse()) } is StateError)
    }
}
