package com.b2w.searchautocomplete

import android.os.Looper
import backend.Backend
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.RECENT_SEARCH
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.REMOTE
import com.b2w.searchautocomplete.repository.ISearchAutocompleteRepository
import com.b2w.searchautocomplete.viewmodel.SearchAutocompleteViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recent searches of the started app's autocomplete (its repository and view model), with the backend's suggestions. */
@RunWith(RobolectricTestRunner::class)
class SearchAutocompleteHistoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val repository = GlobalContext.get().get<ISearchAutocompleteRepository>().apply { runBlocking { deleteAllSuggestions() } }

    private val phones = CategoriesModel("Electronics > Phones", "phones", "/categoria/phones", "Phones")

    private fun search(vararg terms: String, categories: CategoriesModel? = null) = runBlocking {
        terms.forEach {
            repository.insertSuggestion(it, categories)
            Thread.sleep(5) // each search gets its own time, newest first
        }
    }

    private fun recent() = runBlocking { repository.getAllRecentSearches() }.map { it.term }

    @Test
    fun `recent searches that contain the text come newest first and once each, before the server's, and leave one by one`() {
        search("air conditioner", "fogao", "mini air cooler", "air conditioner")

        assertEquals(listOf(RECENT_SEARCH to "air conditioner", RECENT_SEARCH to "mini air cooler", REMOTE to "air fryer", REMOTE to "air fryer brisa 4l"),
            runBlocking { repository.getSuggestions("air") }.map { it.type to it.term })

        search("fone")
        search("celular", categories = phones)
        val saved = runBlocking { repository.getAllRecentSearches() }.first()
        assertEquals("/search/phones", saved.categories.single().parseLink())
        runBlocking {
            repository.deleteSuggestion(saved)
            repository.deleteSuggestion(SuggestionModel(RECENT_SEARCH, "fone", emptyList()))
        }
        assertEquals(listOf("air conditioner", "mini air cooler", "fogao"), recent())
    }

    @Test
    fun `server suggestions cannot be deleted, and with categories off those with a category are hidden`() {
        search("air conditioner")
        val viewModel = GlobalContext.get().get<SearchAutocompleteViewModel>()
        val shown = mutableListOf<List<SuggestionModel>>()
        viewModel.suggestions.observeForever { shown += it }
        viewModel.updateSearchText("air")
        val deadline = System.currentTimeMillis() + 5_000
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        viewModel.deleteSuggestion(shown.last().last())
        viewModel.setCategoryEnabled(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("air conditioner"), shown.last().map { it.term })

        viewModel.setCategoryEnabled(true)
        assertEquals(listOf("air conditioner", "air fryer", "air fryer brisa 4l"), shown.last().map { it.term })
    }
}
