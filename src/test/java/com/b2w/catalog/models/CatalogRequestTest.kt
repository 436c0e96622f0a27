/*
 * Checks how CatalogRequest.buildRequestFromURI maps an opening link to a catalog type, a search
 * term or context, and the link the server is asked for. It also checks how
 * CatalogUtils.getCatalogLink drops some parameters from a request's link. The backend starts
 * before any test so that the config these functions read is loaded.
 */
package com.b2w.catalog.models

import android.net.Uri
import backend.Backend
import com.b2w.catalog.utils.CatalogUtils
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Which page the catalog screen asks for, from the link that opened it, with the app's config (brand
 * scheme, catalog flags) as the started app loads it from the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class CatalogRequestTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private fun request(link: String) = CatalogRequest.buildRequestFromURI(Uri.parse(link))

    @Test
    fun `a link opens a search, a category, a seller or a page, each with the link the server is asked for`() {
        // The term is URL-decoded for display, while the server link keeps it encoded as %20.
        val search = request("https://www.storefront.example/busca/smart%20tv")
        assertEquals(CatalogRequest.CatalogType.SEARCH, search.catalogType)
        assertEquals("smart tv", search.searchTerm)
        assertEquals("/search/smart%20tv", search.link)

        val category = request("https://www.storefront.example/categoria/electronics/phones")
        assertEquals(CatalogRequest.CatalogType.CATEGORY, category.catalogType)
        assertEquals("/page/categoria/electronics/phones", category.link)
        // A category gets no context; the seller link below does.
        assertNull(category.catalogContext)

        val seller = request("https://www.storefront.example/lojista/vendor-1")
        assertEquals(CatalogRequest.CatalogType.OTHER, seller.catalogType)
        // The seller's path becomes the context URL, and the server link prefixes it with /page.
        assertEquals("/lojista/vendor-1", seller.catalogContext?.url)
        assertEquals("/page/lojista/vendor-1", seller.link)

        // The navigation/hotsite form and the plain hotsite form both end in the same
        // /page/hotsite/ link.
        assertEquals("/page/hotsite/internacionalpdp", request("shop://navigation/hotsite/internacionalpdp").link)
        assertEquals("/page/hotsite/rules", request("shop://hotsite/rules").link)
    }

    @Test
    fun `a special page link keeps its query after the path`() {
        assertEquals("/page/especial/natal?limit=24", request("shop://especial/natal?limit=24").link)
    }

    @Test
    fun `the link asked for leaves out the sort and test variant it carries, and keeps its filters`() {
        val filter = Uri.encode("""{"id":"brand","value":"Nova"}""")
        val request = CatalogRequest(link = "/search/tv?sortBy=rating&filter=$filter&testab=B&limit=24")

        // sortBy and testab are removed, while filter and limit keep their order and their
        // encoding.
        assertEquals("/search/tv?filter=$filter&limit=24", CatalogUtils.getCatalogLink(request))
    }
}
