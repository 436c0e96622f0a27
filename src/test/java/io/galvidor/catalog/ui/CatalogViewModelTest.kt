/*
 * Checks how the app's catalog view model reports failures when its link points at a local port
 * that nothing listens on. A failed first page becomes a screen-wide Error, while a failed next
 * page and its retry become a PagingError. The answer helper runs an action, requires a loading
 * state, then pumps the main looper until the state object changes.
 */
package io.galvidor.catalog.ui

import android.os.Looper
import backend.Backend
import com.b2w.catalog.models.CatalogRequest
import com.b2w.main.AppLauncher
import com.b2w.productpage.AndroidKeyStoreStandIn
import io.galvidor.util.UIPagingState
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The catalog of the started app (its view model, repository and config) on a link to a server that does not answer. */
@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /** Runs the main looper until the request started by [action] has answered. */
    private fun CatalogViewModel.answer(action: CatalogViewModel.() -> Unit): UIPagingState<*> {
        action()
        // Captured by identity, so the poll below notices any new value, even one equal to this
        // one.
        val loading = catalog.value
        assertTrue(loading is UIPagingState.Loading || loading is UIPagingState.PagingLoading)
        // 500 rounds of looper idling plus a 10 ms sleep give the request at least about five
        // seconds before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            catalog.value?.takeIf { it !== loading }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the catalog")
    }

    @Test
    fun `a failed first page is an error of the screen, a failed next page an error of the list retried at its offset`() {
        AppLauncher.device(RuntimeEnvironment.getApplication())
        // Binds an ephemeral port and closes it at once, so the port number is known and nothing
        // is bound to it.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Koin's global context supplies the view model as the started app wires it.
        val viewModel = GlobalContext.get().get<CatalogViewModel>()
        viewModel.initialize(CatalogRequest(link = "http://localhost:$closedPort/bff/search/electronics"))

        assertTrue(viewModel.answer { fetchCatalog() } is UIPagingState.Error)
        assertTrue(viewModel.answer { fetchPagedProduct() } is UIPagingState.PagingError)
        assertTrue(viewModel.answer { retryFetchProduct() } is UIPagingState.PagingError)
        // After the retry the request's offset is 3, the offset of the page that failed.
        assertEquals(3, viewModel.catalogRequest.offset)
    }
}
