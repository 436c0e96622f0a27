/*
 * Models a filter request's outcome: a response, a generic failure, or a loading flag switched on
 * or off.
 */
package com.b2w.search.result

import com.b2w.search.models.SearchFilterResponse

sealed class SearchFilterResult {
    class Success(val result: SearchFilterResponse) : SearchFilterResult()
    object GenericError : SearchFilterResult()
    class Loading(val isLoading: Boolean) : SearchFilterResult()
}
