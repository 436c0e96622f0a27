/*
 * Supplies the page size the search repository sends with each search request.
 */
package com.b2w.search.repository

interface ISearchRepositoryCoreDependencies {
    val searchLimit: Int
}
