package com.b2w.catalog.extensions

import android.app.Application
import android.net.Uri
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.OptionFilterInfo
import com.b2w.catalog.models.RatingFilterInfo
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Filtered
import com.b2w.dto.model.search.filter.Option
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterInfoExtensionsTest {

    private fun filter(id: String, value: String) =
        Uri.encode("""{"id":"$id","value":"$value","fixed":false}""")

    @Test
    fun `a chosen option is kept by kind, a rating with the stars its title starts with`() {
        val rating = Aggregation("rating", "Rating", "list", selectionType = "RATING")
        val brand = Aggregation("brand", "Brand", "list", selectionType = "MULTI")
        val selected = mutableListOf<FilterInfo>()

        selected.addFilterOption(rating, Option("4 stars or more", "4", aggregationsLink = "/a", link = "/l"))
        selected.addFilterOption(brand, Option("Nova", "Nova", aggregationsLink = "/b", link = "/m"))

        assertEquals(4f, (selected[0] as RatingFilterInfo).rating)
        assertEquals("/b", (selected[1] as OptionFilterInfo).optionAggregationLink)
        selected.removeFilter("rating", "4")
        assertEquals(listOf("brand"), selected.map { it.filterId })
    }

    @Test
    fun `removing a filter from a link keeps the other filters and parameters`() {
        val link = "/search/tv?limit=24&filter=${filter("brand", "Nova")}&filter=${filter("price", "0-200")}"
        val nova = OptionFilterInfo("brand", "Brand", "Nova", "Nova", null, null)

        val left = Uri.parse(nova.removeFilterFromLink(link))

        assertEquals("/search/tv", left.path)
        assertEquals("24", left.getQueryParameter("limit"))
        assertEquals(listOf("""{"id":"price","value":"0-200","fixed":false}"""), left.getQueryParameters("filter"))
    }

    @Test
    fun `the filters of an answer keep the rating chosen before and are plain options otherwise`() {
        val chosen = RatingFilterInfo("rating", "Rating", "4", "4 stars", "/l", "/a", 4f)

        val filters = listOf(Filtered("4 stars", "4", "/a", "/l"), Filtered("Nova", "Nova", "/b", "/m"))
            .asFilterInfo(listOf(chosen))

        assertSame(chosen, filters[0])
        assertTrue(filters[1] is OptionFilterInfo)
        assertEquals("Nova", filters[1].filterId)
    }
}
