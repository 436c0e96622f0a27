/*
 * Contract for fetching search filters by term and sort order, and refetching them from a link.
 */
package com.b2w.catalog.repository

import com.b2w.catalog.models.SearchFilterResponse
import com.b2w.utils.Result

interface SearchFilterRepository {

    suspend fun fetchFilters(term: String?, sortBy: String?): Result<SearchFilterResponse>

    suspend fun updateFilters(link: String?): Result<SearchFilterResponse>

}
