/*
 * Contract for saving, listing, fetching and deleting search suggestions; every method suspends,
 * so it must be called from a coroutine, and an insert may omit its category.
 */
package com.b2w.searchautocomplete.repository

import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.SuggestionModel

interface ISearchAutocompleteRepository {
    suspend fun insertSuggestion(term: String, categories: CategoriesModel?)
    suspend fun getAllRecentSearches(): List<SuggestionModel>
    suspend fun getSuggestions(searchText: String): List<SuggestionModel>
    suspend fun deleteSuggestion(suggestionModel: SuggestionModel)
    suspend fun deleteAllSuggestions()
}
