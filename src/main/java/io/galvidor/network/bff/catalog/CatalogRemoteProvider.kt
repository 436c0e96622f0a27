/*
 * Sets out the remote calls for catalog browsing. Pages can be fetched by search term with an
 * optional context or from a link, using offset and limit for paging. Page calls return the raw
 * body wrapped in Response, and filter calls return a RequestResponse of SearchFilterResponseDTO.
 */
package io.galvidor.network.bff.catalog

import com.b2w.dto.model.search.filter.dto.SearchFilterResponseDTO
import com.b2w.network.RequestResponse

import io.galvidor.core.manager.CatalogContext
import io.galvidor.network.Response

import okhttp3.ResponseBody

interface CatalogRemoteProvider {
    suspend fun getCatalogPage(
        term: String,
        contextFilter: CatalogContext?,
        offset: Int,
        limit: Int,
        sortBy: String,
        marketEnabled: Boolean,
        searchAbTest: String?,
        isNewOrderOfCommercialBadge: Boolean
    ): Response<ResponseBody>

    suspend fun filter(term: String, sortBy: String): RequestResponse<SearchFilterResponseDTO>
    suspend fun getCatalogPageFromLink(
        link: String,
        offset: Int,
        limit: Int,
        sortBy: String,
        marketEnabled: Boolean,
        searchAbTest: String?,
        isNewOrderOfCommercialBadge: Boolean
    ): Response<ResponseBody>
    /**
     * Takes a link in place of a term and sort order.
     */
    suspend fun updateFilter(link: String): RequestResponse<SearchFilterResponseDTO>
}
