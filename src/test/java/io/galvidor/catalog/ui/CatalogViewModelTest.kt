package io.galvidor.catalog.ui

import android.app.Application
import android.os.Looper
import com.b2w.catalog.models.CatalogRequest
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

    /** The catalog of [term], its data layer joined as the Koin modules join it, on a base URL where nothing answers. */
    private fun viewModel(term: String, baseUrl: String): CatalogViewModel {
        return CatalogViewModel(CatalogBackend.repository(pageLimit = 3, baseUrl = baseUrl), CatalogBackend.config(pageLimit = 3)).apply {
            initialize(CatalogRequest(searchTerm = term))
        }
    }

    /** Runs the main looper until the request started by [action] has answered. */
    private fun CatalogViewModel.answer(action: CatalogViewModel.() -> Unit): UIPagingState<*> {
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
    fun `a failed first page is an error of the screen, a failed next page an error of the list retried at its offset`() {
        val closedPort = ServerSocket(0).use { it.localPort }
        val viewModel = viewModel("electronics", baseUrl = "http://localhost:$closedPort/bff/")

        assertTrue(viewModel.answer { fetchCatalog() } is UIPagingState.Error)
        assertTrue(viewModel.answer { fetchPagedProduct() } is UIPagingState.PagingError)
        assertTrue(viewModel.answer { retryFetchProduct() } is UIPagingState.PagingError)
        assertEquals(3, viewModel.catalogRequest.offset)
    }
}
