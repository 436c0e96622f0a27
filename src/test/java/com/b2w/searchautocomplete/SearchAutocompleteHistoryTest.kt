package com.b2w.searchautocomplete

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.b2w.network.RequestResponse
import com.b2w.network.provider.ISearchAutocompleteRemoteProvider
import com.b2w.network.response.searchautocomplete.CategoriesDTO
import com.b2w.network.response.searchautocomplete.SearchAutocompleteDTO
import com.b2w.network.response.searchautocomplete.SearchSuggestionDTO
import com.b2w.searchautocomplete.database.RecentSearchRoomDatabase
import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.RECENT_SEARCH
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.REMOTE
import com.b2w.searchautocomplete.repository.SearchAutocompleteRepository
import com.b2w.searchautocomplete.viewmodel.SearchAutocompleteViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchAutocompleteHistoryTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RecentSearchRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /** The server's answer to every query: one suggestion, or a failure. */
    private var remote: RequestResponse<SearchAutocompleteDTO> = RequestResponse.Success(
        Response.success(SearchAutocompleteDTO(listOf(SearchSuggestionDTO(emptyList(), "geladeira frost free"))))
    )

    private val repository = SearchAutocompleteRepository(
        object : ISearchAutocompleteRemoteProvider {
            override suspend fun getSuggestions(searchTerm: String) = remote
        },
        database.suggestionDao()
    )

    private val phones = CategoriesModel("Electronics > Phones", "phones", "/categoria/phones", "Phones")

    @After
    fun closeDatabase() = database.close()

    private fun search(vararg terms: String, categories: CategoriesModel? = null) = runBlocking {
        terms.forEach {
            repository.insertSuggestion(it, categories)
            Thread.sleep(5) // each search gets its own time, newest first
        }
    }

    private fun List<SuggestionModel>.terms() = map { it.type to it.term }

    @Test
    fun `typed text shows the recent searches that contain it, newest first, then the server's suggestions`() {
        search("geladeira inox", "fogao", "mini geladeira")

        val suggestions = runBlocking { repository.getSuggestions("gela") }

        assertEquals(
            listOf(RECENT_SEARCH to "mini geladeira", RECENT_SEARCH to "geladeira inox", REMOTE to "geladeira frost free"),
            suggestions.terms()
        )
    }

    @Test
    fun `searching a term again keeps one entry and moves it to the top`() {
        search("tv", "notebook", "tv")

        assertEquals(listOf("tv", "notebook"), runBlocking { repository.getAllRecentSearches() }.map { it.term })
    }

    @Test
    fun `a search made from a category suggestion is remembered with its category`() {
        search("celular", categories = phones)

        val saved = runBlocking { repository.getAllRecentSearches() }.single()

        assertEquals(listOf(phones), saved.categories)
        assertEquals("/search/phones", saved.categories.single().parseLink())
    }

    @Test
    fun `deleting a recent search removes it alone, with or without its category`() {
        search("celular", categories = phones)
        search("fone", "capinha")

        runBlocking {
            repository.deleteSuggestion(repository.getAllRecentSearches().first { it.term == "celular" })
            repository.deleteSuggestion(SuggestionModel(RECENT_SEARCH, "fone", emptyList()))
        }

        assertEquals(listOf("capinha"), runBlocking { repository.getAllRecentSearches() }.map { it.term })
    }

    @Test
    fun `when the server fails the recent searches still show`() {
        search("geladeira")
        remote = RequestResponse.Error(Response.error(500, "{}".toResponseBody()))

        assertEquals(listOf(RECENT_SEARCH to "geladeira"), runBlocking { repository.getSuggestions("gel") }.terms())
    }

    @Test
    fun `server suggestions cannot be deleted, and with categories off those with a category are hidden`() {
        remote = RequestResponse.Success(Response.success(SearchAutocompleteDTO(listOf(
            SearchSuggestionDTO(listOf(CategoriesDTO("Electronics > Phones", "phones", "/categoria/phones", "Phones")), "celular"),
            SearchSuggestionDTO(emptyList(), "celular samsung")
        ))))
        val viewModel = SearchAutocompleteViewModel(repository)
        val shown = mutableListOf<List<SuggestionModel>>()
        viewModel.suggestions.observeForever { shown += it }
        viewModel.updateSearchText("cel")
        awaitSuggestions(shown, 1)

        viewModel.deleteSuggestion(shown.last().first())
        viewModel.setCategoryEnabled(false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(REMOTE to "celular samsung"), shown.last().terms())
        viewModel.setCategoryEnabled(true)
        assertEquals(listOf("celular", "celular samsung"), shown.last().map { it.term })
    }

    /** Runs the main looper until the view model has published [count] lists (its loads hop to IO and back). */
    private fun awaitSuggestions(shown: List<List<SuggestionModel>>, count: Int) {
        val deadline = System.currentTimeMillis() + 5_000
        while (shown.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(count, shown.size)
    }
}
