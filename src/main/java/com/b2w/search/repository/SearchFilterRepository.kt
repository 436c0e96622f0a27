/*
 * Fetches search filters from ISearchService and reports the outcome through a caller-supplied
 * LiveData. Both methods share one flow: request, map the DTO to a domain model, clear loading,
 * then post Success or GenericError depending on whether any aggregations came back. The
 * repository keeps no state of its own, and the LiveData passed in is the only channel for
 * results.
 */
package com.b2w.search.repository

import androidx.lifecycle.MutableLiveData

import com.b2w.droidwork.extensions.networkSubscribe
import com.b2w.droidwork.service.interfaces.ISearchService
import com.b2w.search.models.asDomainModel
import com.b2w.search.result.SearchFilterResult

class SearchFilterRepository(
        private val mService: ISearchService
) : ISearchFilterRepository {

    override fun fetchFilters(liveData: MutableLiveData<SearchFilterResult>, term: String?, sortBy: String?) {
        mService
                .filter(term, sortBy)
                .networkSubscribe()
                    .subscribe(
                            { response ->
                                val filterResponse = response.asDomainModel()
                                // Loading(false) is posted before the outcome, so observers see
                                // loading end and then Success or GenericError; the error callback
                                // posts no Loading(false). Setting value directly requires the
                                // callback to run on the main thread.
                                liveData.value = SearchFilterResult.Loading(false)
                                // A null or empty aggregations list is treated as a failure, not
                                // an empty success.
                                if (!filterResponse.aggregations.isNullOrEmpty()) {
                                    liveData.value = SearchFilterResult.Success(filterResponse)

                                } else {
                                    liveData.value = SearchFilterResult.GenericError
                                }
                            }, { error ->
                        liveData.value = SearchFilterResult.GenericError
                        // Failures are only printed; the observer gets GenericError with no error
                        // detail.
                        error.printStackTrace()
                    })
    }

    /**
     * Same flow as fetchFilters, but the filter set comes from a link instead of a term and sort.
     */
    override fun updateFilters(liveData: MutableLiveData<SearchFilterResult>, link: String) {
        mService
                .updateFilter(link = link)
                .networkSubscribe()
                    .subscribe(
                            { response ->
                                val filterResponse = response.asDomainModel()
                                liveData.value = SearchFilterResult.Loading(false)
                                if (!filterResponse.aggregations.isNullOrEmpty()) {
                                    liveData.value = SearchFilterResult.Success(filterResponse)
                                } else {
                                    liveData.value = SearchFilterResult.GenericError
                                }
                            }, { error ->
                        liveData.value = SearchFilterResult.GenericError
                        error.printStackTrace()
                    })
    }

}
