/*
 * Holds the search filter state as one LiveData of loading, success or error values. fetchFilters
 * and updateFilters each run a repository call in viewModelScope, setting StateLoading first and
 * then StateSuccess with the returned data or StateError. setInitialFilters sets the state at once
 * from a response already in hand.
 */
package com.b2w.catalog.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.catalog.models.SearchFilterResponse
import com.b2w.catalog.repository.SearchFilterRepository
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import kotlinx.coroutines.launch

class SearchFilterViewModel(
    private val repository: SearchFilterRepository
) : ViewModel() {

    private val _searchFilterResultLiveData = MutableLiveData<StateResponse<SearchFilterResponse>>()
    val searchFilterResultLiveData = _searchFilterResultLiveData

    fun fetchFilters(term: String, sortBy: String?) {
        viewModelScope.launch {
            // Loading is set before the suspend call so observers see it while the request runs.
            // viewModelScope runs on the main dispatcher, where assigning value directly is
            // allowed.
            _searchFilterResultLiveData.value = StateLoading()
            when (val result = repository.fetchFilters(term, sortBy)) {
                is Success -> _searchFilterResultLiveData.value = StateSuccess(result.data)
                is Error -> _searchFilterResultLiveData.value = StateError()
            }
        }
    }

    fun setInitialFilters(searchFilterResponse: SearchFilterResponse) {
        // A response with no aggregations is reported as an error, and no request is made.
        if (!searchFilterResponse.aggregations.isEmpty()) {
            _searchFilterResultLiveData.value = StateSuccess(searchFilterResponse)
        } else {
            _searchFilterResultLiveData.value = StateError()
        }
    }

    fun updateFilters(link: String) {
        viewModelScope.launch {
            _searchFilterResultLiveData.value = StateLoading()
            when (val result = repository.updateFilters(link)) {
                is Success -> _searchFilterResultLiveData.value = StateSuccess(result.data)
                is Error -> _searchFilterResultLiveData.value = StateError()
            }
        }
    }
}
