/*
 * Contract for loading filters by term and sort, or refreshing them from a link, with results
 * posted into the caller's LiveData.
 */
package com.b2w.search.repository

import androidx.lifecycle.MutableLiveData

import com.b2w.search.result.SearchFilterResult

interface ISearchFilterRepository {

    fun fetchFilters(liveData: MutableLiveData<SearchFilterResult>, term: String?, sortBy: String?)

    fun updateFilters(liveData: MutableLiveData<SearchFilterResult>, link: String)
}
