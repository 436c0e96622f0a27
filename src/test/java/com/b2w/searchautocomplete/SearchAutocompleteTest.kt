package com.b2w.searchautocomplete

import android.app.Application
import com.b2w.searchautocomplete.database.RecentSearchDao
import com.b2w.searchautocomplete.di.SearchAutocompleteDependencyInjectionModules
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.RECENT_SEARCH
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.REMOTE
import com.b2w.searchautocomplete.viewmodel.SearchAutocompleteViewModel
import com.b2w.spacey.SpaceyTestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search autocomplete as the screen runs it: SearchAutocompleteViewModel from its Koin modules, the server's
 * suggestions for the typed text from the backend replacement, the recent searches from the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchAutocompleteTest {

    @Before
    fun start() {
        SpaceyTestApp.start(*SearchAutocompleteDependencyInjectionModules.modules)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `typed text brings the products' matching terms with their category, and a search made comes back as recent`() {
        val viewModel = GlobalContext.get().get<SearchAutocompleteViewModel>()
        val shown = mutableListOf<List<SuggestionModel>>()
        viewModel.suggestions.observeForever { shown += it }

        viewModel.updateSearchText("Air")
        SpaceyTestApp.settle { shown.size == 1 }
        val suggestions = shown.last()
        assertEquals(listOf(REMOTE to "air fryer", REMOTE to "air fryer brisa 4l"), suggestions.map { it.type to it.term })
        val kitchen = suggestions.first().categories.single()
        assertEquals("Home and kitchen > Kitchen", kitchen.breadcrumb)

        viewModel.insertSuggestion(suggestions.first().term, kitchen)
        SpaceyTestApp.settle { runBlocking { GlobalContext.get().get<RecentSearchDao>().getAllRecentSearches() }.isNotEmpty() }
        viewModel.updateSearchText("")
        SpaceyTestApp.settle { shown.size == 2 }
        assertEquals(listOf(RECENT_SEARCH to "air fryer"), shown.last().map { it.type to it.term })
        assertEquals("/categoria/kitchen", shown.last().single().categories.single().link)
    }
}
