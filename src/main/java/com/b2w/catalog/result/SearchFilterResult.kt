/*
 * Result of a search-filter request: the response, a generic failure, or a loading on/off flag.
 */
package com.b2w.catalog.result

import com.b2w.catalog.models.SearchFilterResponse

sealed class SearchFilterResult {

    class Success(val result: SearchFilterResponse) : SearchFilterResult()
    object GenericError : SearchFilterResult()
    class Loading(val isLoading: Boolean) : SearchFilterResult()

}
