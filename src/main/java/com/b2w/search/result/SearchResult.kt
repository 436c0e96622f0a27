/*
 * Models a search outcome: a response, a generic or no-product failure, a deeplink redirect, or
 * loading.
 */
package com.b2w.search.result

import com.b2w.search.models.SearchResponse

sealed class SearchResult {
    class Success(val response: SearchResponse) : SearchResult()
    object GenericError : SearchResult()
    object EmptyProductError: SearchResult()
    class Redirect(val deeplink: String) : SearchResult()
    object Loading : SearchResult()
}
