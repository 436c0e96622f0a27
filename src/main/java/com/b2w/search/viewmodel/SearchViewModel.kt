/*
 * Runs paged product searches from a stored SearchRequest. changeSearchRequest stores it and loads
 * the first page, fetchPagedProduct moves the offset on by searchLimit, and retry repeats the
 * current offset. performRequest sends the first page and later pages to separate LiveData, and
 * the repository receives that LiveData to deliver results.
 */
package com.b2w.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.b2w.search.models.SearchRequest
import com.b2w.search.repository.ISearchRepository
import com.b2w.search.repository.ISearchViewModelCoreDependencies
import com.b2w.search.result.SearchResult
import com.b2w.search.utils.SearchUtils

class SearchViewModel constructor(
    private val repository: ISearchRepository,
    private val coreDependencies: ISearchViewModelCoreDependencies
) : ViewModel(){

    /**
     * Must be set by changeSearchRequest before any fetch or retry, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSearchRequest: SearchRequest

    private val _searchResultLiveData = MutableLiveData<SearchResult>()
    val searchResultLiveData: LiveData<SearchResult> = _searchResultLiveData

    private val _searchResultPagedLiveData = MutableLiveData<SearchResult>()
    val searchResultPagedLiveData: LiveData<SearchResult> = _searchResultPagedLiveData

    fun fetchPagedProduct() {
        mSearchRequest.addOffset(coreDependencies.searchLimit)
        performRequest()
    }

    fun changeSearchRequest(request: SearchRequest) {
        mSearchRequest = request
        fetchInitialProduct()
    }

    fun trackingAdsProduct(link: String) {
        repository.trackingAdsProduct(link)
    }

    fun retryFetchProduct() {
        performRequest()
    }

    fun fetchInitialProduct() {
        mSearchRequest.offset = 0
        performRequest()
    }

    private fun getSearchResultLiveDataToPerformRequest(): MutableLiveData<SearchResult> {
        // First-page results go to the main stream and later pages to the paged one, so observers
        // can tell a new search from more results.
        return if (mSearchRequest.isFirstRequest())
            _searchResultLiveData
        else
            _searchResultPagedLiveData
    }

    private fun performRequest() {
        // An empty link means a term search; otherwise the link is used with its sort replaced by
        // sortBy.
        if (mSearchRequest.link.isEmpty()) {
            repository.search(
                getSearchResultLiveDataToPerformRequest(),
                mSearchRequest.searchTerm,
                mSearchRequest.offset,
                mSearchRequest.sortBy
            )
        } else {

            repository.searchWithUrl(
                getSearchResultLiveDataToPerformRequest(),
                SearchUtils.replaceSortByOnLink(mSearchRequest.link, mSearchRequest.sortBy),
                mSearchRequest.offset
            )
        }
    }

    companion object {
        const val EMPTY_LINK = ""
    }
}
