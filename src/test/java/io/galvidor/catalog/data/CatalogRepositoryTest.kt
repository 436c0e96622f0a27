package io.galvidor.catalog.data

import android.app.Application
import com.b2w.catalog.constants.SortType
import com.b2w.catalog.extensions.asFilterInfo
import com.b2w.catalog.extensions.removeFilterFromLink
import com.b2w.catalog.models.CatalogResponse
import io.galvidor.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogRepositoryTest {

    private val repository = CatalogBackend.repository(pageLimit = 3)

    private fun search(term: String, offset: Int = 0, sortBy: String = ""): CatalogResponse = runBlocking {
        (repository.getCatalogPage(term, null, offset, sortBy, false, false) as Result.Success).data
    }

    private fun fromLink(link: String): CatalogResponse = runBlocking {
        (repository.getCatalogPageFromLink(link, 0, "", false, false) as Result.Success).data
    }

    @Test
    fun `a search comes page by page, the last page says so`() {
        val first = search("electronics")
        val second = search("electronics", offset = 3)

        assertEquals(4L, first.total)
        assertEquals(3, first.products.size)
        assertFalse(first.isLastPage)
        assertEquals(1, second.products.size)
        assertTrue(second.isLastPage)
        assertEquals(4, (first.products + second.products).map { it.id }.toSet().size)
    }

    @Test
    fun `the chosen sort orders the products and comes back as the selected one`() {
        val cheapestFirst = search("electronics", sortBy = SortType.LOWER_PRICE.value)
        val bestRatedFirst = search("electronics", sortBy = SortType.RATING.value)

        assertEquals(listOf("1004", "1001", "1003"), cheapestFirst.products.map { it.id })
        assertEquals(SortType.LOWER_PRICE, SortType.fromString(cheapestFirst.selectedSortBy()?.value))
        assertEquals(listOf("1003", "1001", "1002"), bestRatedFirst.products.map { it.id })
        assertEquals(SortType.RATING, SortType.fromString(bestRatedFirst.selectedSortBy()?.value))
    }

    @Test
    fun `an option's link narrows the search, and removing its filter from the link widens it again`() {
        val brands = search("electronics").aggregations.first { it.id == "brand" }
        val nova = brands.options.first { it.title == "Nova" }

        val filtered = fromLink(nova.link)
        assertEquals(listOf("1001"), filtered.products.map { it.id })

        val selected = filtered.filteredBy.orEmpty().asFilterInfo(emptyList()).single()
        assertEquals("Nova", selected.optionValue)
        val widened = fromLink(selected.removeFilterFromLink(nova.link))
        assertEquals(4L, widened.total)
        assertTrue(widened.filteredBy.isNullOrEmpty())
    }

    @Test
    fun `a term nothing matches gives an empty last page`() {
        val nothing = search("zzzz")

        assertEquals(0L, nothing.total)
        assertTrue(nothing.products.isEmpty())
        assertTrue(nothing.isLastPage)
    }
}
