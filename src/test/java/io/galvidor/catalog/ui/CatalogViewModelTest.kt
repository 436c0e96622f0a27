package io.galvidor.catalog.ui

import android.app.Application
import android.os.Looper
import com.b2w.catalog.models.CatalogRequest
import com.b2w.catalog.models.CatalogResponse
import com.b2w.catalog.utils.EmptySearchUiState
import io.galvidor.catalog.data.CatalogBackend
import io.galvidor.util.UIPagingState
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogViewModelTest {

    private fun viewModel(term: String, baseUrl: String? = null): CatalogViewModel {
        val repository = if (baseUrl == null) CatalogBackend.repository(pageLimit = 3)
        else CatalogBackend.repository(pageLimit = 3, baseUrl = baseUrl)
        return CatalogViewModel(repository, CatalogBackend.config(pageLimit = 3)).apply {
            initialize(CatalogRequest(searchTerm = term))
        }
    }

    /** Runs the main looper until the request started by [action] has answered. */
    private fun CatalogViewModel.answer(action: CatalogViewModel.() -> Unit): UIPagingState<CatalogResponse> {
        action()
        val loading = catalog.value
        assertTrue(loading is UIPagingState.Loading || loading is UIPagingState.PagingLoading)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = catalog.value
            if (state !== loading) return state!!
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the catalog")
    }

    @Test
    fun `a search pages on to its last page and keeps the filters of the answer`() {
        val viewModel = viewModel("electronics")

        val first = viewModel.answer { fetchCatalog() } as UIPagingState.Success
        assertEquals(3, first.data.products.size)
        assertEquals(listOf("brand", "department", "price"), viewModel.searchFilterResponse.aggregations.map { it.id })
        assertEquals(4L, viewModel.searchFilterResponse.totalProducts)

        val second = viewModel.answer { fetchPagedProduct() } as UIPagingState.Success
        assertEquals(3, viewModel.catalogRequest.offset)
        assertEquals(1, second.data.products.size)
        assertTrue(second.data.isLastPage)
    }

    @Test
    fun `a search that finds nothing shows the empty search, not the list`() {
        val state = viewModel("zzzz").answer { fetchCatalog() }

        assertTrue(state is EmptySearchUiState)
    }

    @Test
    fun `a failed first page is an error of the screen, a failed next page an error of the list retried at its offset`() {
        val closedPort = ServerSocket(0).use { it.localPort }
        val viewModel = viewModel("electronics", baseUrl = "http://localhost:$closedPort/bff/")

        assertTrue(viewModel.answer { fetchCatalog() } is UIPagingState.Error)
        assertTrue(viewModel.answer { fetchPagedProduct() } is UIPagingState.PagingError)
        assertTrue(viewModel.answer { retryFetchProduct() } is UIPagingState.PagingError)
        assertEquals(3, viewModel.catalogRequest.offset)
    }
}
