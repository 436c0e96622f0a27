/*
 * Merges remote autocomplete suggestions with locally stored recent searches, and also stores and
 * deletes those recent searches. Remote data comes from the provider and local rows come from the
 * DAO. Both are mapped to SuggestionModel with asDomainModel. getSuggestions and insertSuggestion
 * switch to the IO dispatcher, while the other members call the DAO in the caller's context.
 */
package com.b2w.searchautocomplete.repository

import com.b2w.network.RequestResponse
import com.b2w.network.provider.ISearchAutocompleteRemoteProvider
import com.b2w.searchautocomplete.database.RecentSearchDao
import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.RecentSearchEntity
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.searchautocomplete.utils.asDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SearchAutocompleteRepository(
    private val mRemoteProvider: ISearchAutocompleteRemoteProvider,
    private val recentSearchDao: RecentSearchDao,
) : ISearchAutocompleteRepository {
    override suspend fun getSuggestions(searchText: String): List<SuggestionModel> {
        return withContext(Dispatchers.IO) {

            // Both lookups start at once, so the network wait and the database query overlap; an
            // exception in either one fails the whole call.
            val remoteSuggestionsCall = async {
                remoteSuggestions(searchText = searchText)
            }

            val recentSearchesCall = async {
                getRecentSearchesFiltered(term = searchText)
            }

            val localSuggestions = recentSearchesCall.await()
            val remoteSuggestions = remoteSuggestionsCall.await()

            // Recent searches always come before remote ones, e.g. 2 local plus 5 remote gives 7
            // items with the local pair first.
            return@withContext localSuggestions + remoteSuggestions
        }
    }

    override suspend fun insertSuggestion(term: String, categories: CategoriesModel?) {
        return withContext(Dispatchers.IO) {
            // With categories, the breadcrumb, id, link and name are copied into the entity; with
            // null, only the term is stored.
            categories?.let {
                recentSearchDao.insertSuggestion(
                    RecentSearchEntity().apply {
                        this.term = term
                        categoriesBreadcrumb = it.breadcrumb
                        categoriesId = it.id
                        categoriesLink = it.link
                        categoriesName = it.name
                    }
                )
            } ?: run { recentSearchDao.insertSuggestion(RecentSearchEntity().apply { this.term = term }) }

            return@withContext
        }
    }

    private suspend fun remoteSuggestions(searchText: String): List<SuggestionModel> {
        // Empty text skips the network call, so only the local lookup contributes.
        if (searchText.isEmpty()) {
            return emptyList()
        }

        val response = mRemoteProvider.getSuggestions(searchText)

        // A non-success response, or a success with a null value, yields no remote items instead
        // of an error.
        if (response is RequestResponse.Success) {
            return response.value?.asDomainModel() ?: emptyList()
        }

        return emptyList()
    }

    private suspend fun getRecentSearchesFiltered(term: String): List<SuggestionModel> {
        // Recent searches containing the typed text, e.g. "gela" finds "geladeira inox".
        val suggestions = recentSearchDao.getRecentSearchesFiltered("%$term%").asDomainModel()
        return suggestions
    }

    override suspend fun getAllRecentSearches(): List<SuggestionModel> {
        val suggestions = recentSearchDao.getAllRecentSearches().asDomainModel()
        return suggestions
    }

    override suspend fun deleteAllSuggestions() {
        recentSearchDao.deleteAllRecentSearches()
    }

    override suspend fun deleteSuggestion(suggestionModel: SuggestionModel) {
        // Only the first category's id selects the category-specific delete; with no categories or
        // a null id, the row is deleted by term alone.
        suggestionModel.categories.firstOrNull()?.id?.let {
            recentSearchDao.deleteRecentSearchWithCategory(
                term = suggestionModel.term,
                categoryId = it
            )
        } ?: run {
            recentSearchDao.deleteRecentSearch(term = suggestionModel.term)
        }
    }
}
