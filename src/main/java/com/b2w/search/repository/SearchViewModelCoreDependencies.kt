/*
 * Gives the search view model the same SEARCH_PAGE_SIZE page size the repository uses.
 */
package com.b2w.search.repository

import com.b2w.search.constants.SearchConfigHelper

class SearchViewModelCoreDependencies : ISearchViewModelCoreDependencies {
    override val searchLimit: Int
        get() = SearchConfigHelper.SEARCH_PAGE_SIZE
}
