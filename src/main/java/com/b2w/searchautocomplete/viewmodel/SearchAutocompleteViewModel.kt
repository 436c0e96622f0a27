/*
 * Loads search autocomplete suggestions from the repository and exposes them as LiveData,
 * optionally hiding entries that carry categories. updateSearchText writes the raw list into
 * suggestionsInternal, and a MediatorLiveData combines it with the category flag to produce the
 * visible list. The delete methods change the repository first and then patch the cached raw list,
 * so the mediator re-emits without a fresh query.
 */
package com.b2w.searchautocomplete.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.searchautocomplete.repository.ISearchAutocompleteRepository
import com.b2w.utils.logging.CrashlyticsUtils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchAutocompleteViewModel(
    private val repository: ISearchAutocompleteRepository,
) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main
    private val suggestionsInternal = MutableLiveData<List<SuggestionModel>>()
    private val isCategoryEnabled = MutableLiveData(true)
    private val _suggestions = MediatorLiveData<List<SuggestionModel>>()
    val suggestions: LiveData<List<SuggestionModel>> = _suggestions
    private var searchJob: Job? = null

    init {
        // Recomputes the exposed list whenever the raw suggestions or the category flag change
        val observer = Observer<Any?> {
            // Nothing is emitted until a first load has set the raw list, so toggling the flag
            // before any search has no visible effect.
            if (suggestionsInternal.value != null) {
                val newSuggestions = if (isCategoryEnabled.value == true) {
                    suggestionsInternal.value
                } else {
                    // With the flag off, a raw list [A, B] where only A's containCategories() is
                    // true becomes [B].
                    suggestionsInternal.value?.filter { !it.containCategories() }
                }
                _suggestions.value = newSuggestions
            }
        }

        _suggestions.addSource(suggestionsInternal, observer)
        _suggestions.addSource(isCategoryEnabled, observer)
    }

    fun setCategoryEnabled(enabled: Boolean) {
        isCategoryEnabled.value = enabled
    }

    fun updateSearchText(newText: String) {
        // Cancelling the previous query stops an older, slower request from overwriting the
        // results for newer text.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val suggestionsList = try {
                if (newText.isBlank()) {
                    repository.getAllRecentSearches()
                } else {
                    repository.getSuggestions(newText)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashlyticsUtils.logException(e, "error when loading suggestions")
                emptyList()
            }
            suggestionsInternal.value = suggestionsList
        }
    }

    fun insertSuggestion(
        term: String,
        categories: CategoriesModel?,
    ) {
        viewModelScope.launch {
            repository.insertSuggestion(term, categories)
        }
    }

    fun deleteSuggestion(suggestionModel: SuggestionModel) {
        // Remote suggestions are left in place and the call returns with no change.
        if (suggestionModel.type == SuggestionModel.SuggestionType.REMOTE) return
        viewModelScope.launch {
            repository.deleteSuggestion(suggestionModel)
            val newList = suggestionsInternal.value?.toMutableList() ?: mutableListOf()
            // remove() drops only the first element equal to the argument.
            newList.remove(suggestionModel)
            suggestionsInternal.value = newList
        }
    }

    fun deleteSuggestions() {
        viewModelScope.launch {
            repository.deleteAllSuggestions()
            val newList = suggestionsInternal.value?.toMutableList() ?: mutableListOf()
            // Only recent searches are cleared from view; suggestions of every other type stay
            // listed.
            suggestionsInternal.value =
                newList.filter { it.type != SuggestionModel.SuggestionType.RECENT_SEARCH }
        }
    }
}
