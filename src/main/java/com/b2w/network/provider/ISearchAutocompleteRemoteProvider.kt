/*
 * Declares one suspend call that returns autocomplete suggestions for a search term.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.searchautocomplete.SearchAutocompleteDTO

interface ISearchAutocompleteRemoteProvider {
    suspend fun getSuggestions(searchTerm: String): RequestResponse<SearchAutocompleteDTO>
}
