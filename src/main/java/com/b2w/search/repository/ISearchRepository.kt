/*
 * Contract for paged searches by term or by link, posting results into caller LiveData, plus a
 * fire-and-forget ads tracking call.
 */
package com.b2w.search.repository

import androidx.lifecycle.MutableLiveData

import com.b2w.search.result.SearchResult

interface ISearchRepository {

    fun search(liveData: MutableLiveData<SearchResult>, term: String, offset: Int, sortBy: String)

    fun searchWithUrl(liveData: MutableLiveData<SearchResult>, link: String, offset: Int)

    fun trackingAdsProduct(link: String)
}
