/*
 * Loads search filters into one LiveData: each call posts Loading(true), then passes that same
 * LiveData to the repository. Setting value requires the main thread.
 */
package com.b2w.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.b2w.search.repository.ISearchFilterRepository
import com.b2w.search.result.SearchFilterResult

class SearchFilterViewModel constructor(
    private val repository: ISearchFilterRepository
) : ViewModel(){

    private val _searchFilterResultLiveData = MutableLiveData<SearchFilterResult>()
    /**
     * Typed as MutableLiveData, so outside code can also post values here.
     */
    val searchFilterResultLiveData: MutableLiveData<SearchFilterResult> = _searchFilterResultLiveData

    fun fetchFilters(term: String, sortBy: String? = null) {
        _searchFilterResultLiveData.value = SearchFilterResult.Loading(true)
        repository.fetchFilters(_searchFilterResultLiveData, term, sortBy)
    }

    fun updateFilters(link: String) {
        _searchFilterResultLiveData.value = SearchFilterResult.Loading(true)
        repository.updateFilters(_searchFilterResultLiveData, link)
    }
}
