/*
 * Gives the search repository its page size from SearchConfigHelper.SEARCH_PAGE_SIZE, read on
 * every access.
 */
package com.b2w.search.repository

import com.b2w.search.constants.SearchConfigHelper

class SearchRepositoryCoreDependencies : ISearchRepositoryCoreDependencies {
    override val searchLimit: Int
        get() = SearchConfigHelper.SEARCH_PAGE_SIZE
}
