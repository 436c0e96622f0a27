/*
 * Exercises the catalog's filter-list extensions with real Android Uri handling in the started
 * app. addFilterOption turns an aggregation's chosen option into a typed FilterInfo. asFilterInfo
 * maps an answer's Filtered entries back to FilterInfo and reuses the ones already chosen.
 * removeFilterFromLink removes one filter parameter from a link.
 */
package com.b2w.catalog.extensions

import android.net.Uri
import backend.Backend
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.OptionFilterInfo
import com.b2w.catalog.models.RatingFilterInfo
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Filtered
import com.b2w.dto.model.search.filter.Option
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chosen filters of the catalog (the sheet's options, the chips, the answer's filters) in the started app. */
@RunWith(RobolectricTestRunner::class)
class FilterInfoExtensionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun `a chosen rating keeps the stars its title starts with, also in the filters of the next answer`() {
        val selected = mutableListOf<FilterInfo>()
        selected.addFilterOption(Aggregation("rating", "Rating", "list", selectionType = "RATING"),
            Option("4 stars or more", "4", aggregationsLink = "/a", link = "/l"))
        val chosen = selected.single() as RatingFilterInfo
        assertEquals(4f, chosen.rating)

        // The first Filtered entry matches the chosen rating, so the same object is returned for
        // it. The brand entry has no match and becomes a new option filter.
        val filters = listOf(Filtered("4 stars or more", "4", "/a", "/l"), Filtered("Nova", "Nova", "/b", "/m")).asFilterInfo(listOf(chosen))

        assertSame(chosen, filters[0])
        assertTrue(filters[1] is OptionFilterInfo)
    }

    @Test
    fun `a chip taken off removes its filter from the link and keeps the other filters and parameters`() {
        // Builds one filter parameter the way the links carry it: a JSON object, URL-encoded.
        fun filter(id: String, value: String) = Uri.encode("""{"id":"$id","value":"$value","fixed":false}""")
        val link = "/search/tv?limit=24&filter=${filter("brand", "Nova")}&filter=${filter("price", "0-200")}"

        val left = Uri.parse(OptionFilterInfo("brand", "Brand", "Nova", "Nova", null, null).removeFilterFromLink(link))

        assertEquals("/search/tv", left.path)
        assertEquals("24", left.getQueryParameter("limit"))
        // Only the price filter remains, and getQueryParameters decodes it back to its JSON.
        assertEquals(listOf("""{"id":"price","value":"0-200","fixed":false}"""), left.getQueryParameters("filter"))
    }
}
