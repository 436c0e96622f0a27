/*
 * Declares a Retrofit suspend endpoint that fetches search autocomplete suggestions as a
 * SearchAutocompleteDTO.
 */
package com.b2w.network.restclient

import com.b2w.network.response.searchautocomplete.SearchAutocompleteDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Autocomplete Rest Client definition.
 *
 */
interface AutocompleteRestClient {
    /**
     * The path is relative to the Retrofit base URL, and the query text is sent as the content
     * parameter.
     */
    @GET("autocomplete")
    suspend fun getAutocompleteSuggestions(
        @Query("source") source: String,
        @Query("content") query: String
    ): Response<SearchAutocompleteDTO>
}
