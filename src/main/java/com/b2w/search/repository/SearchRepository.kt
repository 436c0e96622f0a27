/*
 * Runs paged product searches through ISearchService and turns each response into a SearchResult
 * posted on the caller's LiveData. Both entry points post Loading, request a page of
 * mCoreDependencies.searchLimit items at the given offset, and route the response through
 * handleSuccessResponse. A network error posts GenericError. trackingAdsProduct is separate and
 * posts nothing.
 */
package com.b2w.search.repository

import androidx.lifecycle.MutableLiveData

import com.b2w.droidwork.extensions.networkSubscribe
import com.b2w.droidwork.service.interfaces.ISearchService
import com.b2w.dto.model.search.SearchResponseDTO
import com.b2w.search.models.asDomainModel
import com.b2w.search.result.SearchResult

class SearchRepository(
        private val mService: ISearchService,
        private val mCoreDependencies: ISearchRepositoryCoreDependencies
) : ISearchRepository {

    override fun search(liveData: MutableLiveData<SearchResult>, term: String, offset: Int, sortBy: String) {
        // Loading is posted synchronously before the request starts, so observers see it before
        // any result.
        liveData.value = SearchResult.Loading
        mService
                .search(term, offset, mCoreDependencies.searchLimit, sortBy)
                .networkSubscribe()
                    .subscribe(
                            { response ->
                                handleSuccessResponse(response, liveData)
                            }, { error ->
                        error.printStackTrace()
                        liveData.value = SearchResult.GenericError
                    }
                    )
    }
    override fun searchWithUrl(liveData: MutableLiveData<SearchResult>, link: String, offset: Int) {
        liveData.value = SearchResult.Loading
        mService
                .searchWithURL(link, offset, mCoreDependencies.searchLimit)
                .networkSubscribe()
                .subscribe(
                        { response ->
                            handleSuccessResponse(response, liveData)
                        }, { error ->
                    error.printStackTrace()
                    liveData.value = SearchResult.GenericError
                }
                )
    }
    /**
     * The checks run in a fixed order: redirect first, then empty products, then success. A
     * redirect response with no products still yields Redirect, because the redirect check runs
     * first.
     */
    private fun handleSuccessResponse(
            response: SearchResponseDTO,
            liveData: MutableLiveData<SearchResult>
    ) {
        val searchResponse = response.asDomainModel()

        if (searchResponse.isRedirect()) {
            // A redirect response is expected to always carry its deeplink
            liveData.value = SearchResult.Redirect(searchResponse.redirectDeeplink!!)
        } else if (searchResponse.products.isNullOrEmpty()) {
            // A null or empty product list becomes EmptyProductError, so Success always carries at
            // least one product.
            liveData.value = SearchResult.EmptyProductError
        } else {
            liveData.value = SearchResult.Success(searchResponse)
        }
    }

    /**
     * Fire-and-forget: the response is discarded and errors are only printed, with no LiveData
     * update.
     */
    override fun trackingAdsProduct(link: String) {
        mService
                .trackingAdsProduct(link)
                .networkSubscribe()
                .subscribe({}, { error -> error.printStackTrace() })
    }
}
