/*
 * Supplies a page size for the search view model, mirroring the repository's dependency.
 */
package com.b2w.search.repository

interface ISearchViewModelCoreDependencies {
    val searchLimit: Int
}
