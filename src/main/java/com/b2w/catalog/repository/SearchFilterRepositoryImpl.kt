/*
 * Implements SearchFilterRepository on top of CatalogRemoteProvider and turns each RequestResponse
 * into a Result. A success with a mappable body becomes Success, a server error keeps its message
 * and code, and an exception becomes a bare Error. Both methods use the same three-way mapping.
 */
package com.b2w.catalog.repository

import com.b2w.catalog.models.SearchFilterResponse
import com.b2w.catalog.models.asDomainModel
import com.b2w.network.RequestResponse
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success

import io.galvidor.network.bff.catalog.CatalogRemoteProvider

internal class SearchFilterRepositoryImpl(
    private val catalogRemoteProvider: CatalogRemoteProvider
) :
    SearchFilterRepository {

    /**
     * A null term or sortBy is sent as an empty string, so the provider never gets null.
     */
    override suspend fun fetchFilters(term: String?, sortBy: String?): Result<SearchFilterResponse> =
        when (val response = catalogRemoteProvider.filter(term.orEmpty(), sortBy.orEmpty())) {
            is RequestResponse.Success -> {
                // A success whose body is null still ends as a bare Error, not Success.
                response.value?.asDomainModel()?.let { Success(it) } ?: Error()
            }
            is RequestResponse.Error -> {
                // Passes the server's message and errorCode on so callers can tell failures apart.
                Error(response.errorBody.message, response.errorBody.errorCode)
            }
            is RequestResponse.ErrorException -> Error()
        }

    /**
     * Same mapping as fetchFilters, but the request follows a link, and a null link becomes empty.
     */
    override suspend fun updateFilters(link: String?): Result<SearchFilterResponse> =
        when (val response = catalogRemoteProvider.updateFilter(link.orEmpty())) {
            is RequestResponse.Success -> {
                response.value?.asDomainModel()?.let { Success(it) } ?: Error()
            }
            is RequestResponse.Error -> {
                Error(response.errorBody.message, response.errorBody.errorCode)
            }
            is RequestResponse.ErrorException -> Error()
        }

}
