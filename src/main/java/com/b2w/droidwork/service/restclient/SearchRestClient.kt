/*
 * Declares the Retrofit GET on autocomplete that emits search suggestions through an RxJava
 * Observable.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.b2wapi.SearchAutocompleteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface SearchRestClient {

    /**
     * The Response wrapper lets callers read the HTTP status themselves.
     */
    @GET("autocomplete")
    fun getAutocompleteSuggestions(
        @Query("source") source: String,
        @Query("content") query: String
    ): Observable<Response<SearchAutocompleteResponse>>
}
