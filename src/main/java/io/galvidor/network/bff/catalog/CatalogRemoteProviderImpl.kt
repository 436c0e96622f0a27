/*
 * Sends catalog and search-filter requests through the Retrofit CatalogRestClient, each wrapped in
 * a safeCall helper. The filter methods use the imported safeCall and return RequestResponse. The
 * page methods use io.galvidor.network.util.safeCall and return io.galvidor.network.Response.
 * Every page request carries the same aggregation JSON, plus the customer id and user segments
 * read from AccountSessionManager at the moment the request is built.
 */
package io.galvidor.network.bff.catalog

import com.b2w.dto.model.search.filter.dto.SearchFilterResponseDTO
import com.b2w.network.RequestResponse
import com.b2w.network.utils.safeCall
import com.google.gson.Gson
import io.galvidor.core.manager.CatalogContext
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.util.removeFirstUrlSlash
import java.util.HashMap
import okhttp3.ResponseBody

private const val CONTEXT_FILTER_PATH_PREFIX = "/page"

internal class CatalogRemoteProviderImpl(
    private val catalogRestClient: CatalogRestClient,
    private val accountSessionManager: AccountSessionManager,
) : CatalogRemoteProvider {

    override suspend fun filter(term: String, sortBy: String): RequestResponse<SearchFilterResponseDTO> {
        return safeCall { catalogRestClient.filter(term, sortBy) }
    }

    override suspend fun updateFilter(link: String): RequestResponse<SearchFilterResponseDTO> {
        return safeCall { catalogRestClient.updateFilter(link) }
    }

    override suspend fun getCatalogPageFromLink(
        link: String,
        offset: Int,
        limit: Int,
        sortBy: String,
        marketEnabled: Boolean,
        searchAbTest: String?,
        isNewOrderOfCommercialBadge: Boolean
    ): io.galvidor.network.Response<ResponseBody> {
        // Gson serialises this one-entry map to {"disable":true}, which is sent as the aggregation
        // query value; getCatalog builds the identical string.
        val aggregation = HashMap<String, Boolean>().apply {
            put("disable", true)
        }.let { Gson().toJson(it).toString() }

        // This safeCall yields io.galvidor.network.Response; the imported safeCall is used where
        // RequestResponse is returned.
        return io.galvidor.network.util.safeCall {
            // The link is passed through removeFirstUrlSlash before it becomes the @Url; a leading
            // slash would make Retrofit resolve it against the host root instead of the base URL
            // path.
            catalogRestClient.getCatalogPageFromLink(
                removeFirstUrlSlash(link),
                offset,
                limit,
                sortBy,
                aggregation,
                marketEnabled,
                searchAbTest,
                isNewOrderOfCommercialBadge,
                accountSessionManager.customerId,
                accountSessionManager.userSegments
            )
        }
    }

    /**
     * The choice of endpoint is made inside getCatalog, so it runs within the same safeCall block
     * as the request itself.
     */
    override suspend fun getCatalogPage(
        term: String,
        contextFilter: CatalogContext?,
        offset: Int,
        limit: Int,
        sortBy: String,
        marketEnabled: Boolean,
        searchAbTest: String?,
        isNewOrderOfCommercialBadge: Boolean
    ): io.galvidor.network.Response<ResponseBody> {
        return io.galvidor.network.util.safeCall {
            getCatalog(term, contextFilter, offset, limit, sortBy, marketEnabled, searchAbTest, isNewOrderOfCommercialBadge)
        }
    }

    private suspend fun getCatalog(
        term: String,
        contextFilter: CatalogContext?,
        offset: Int,
        limit: Int,
        sortBy: String,
        marketEnabled: Boolean,
        searchAbTest: String?,
        isNewOrderOfCommercialBadge: Boolean
    ): retrofit2.Response<ResponseBody> {
        val aggregation = HashMap<String, Boolean>().apply {
            put("disable", true)
        }.let { Gson().toJson(it).toString() }

        // A null contextFilter sends term as the path segment of search/{term}; any other value
        // calls the context endpoint, which carries term in the content query parameter instead.
        return when (contextFilter) {
            null -> catalogRestClient.getCatalogPage(
                term,
                offset,
                limit,
                sortBy,
                aggregation,
                marketEnabled,
                searchAbTest,
                isNewOrderOfCommercialBadge,
                accountSessionManager.customerId,
                accountSessionManager.userSegments
            )
            else -> {
                // The positional arguments after url follow this endpoint's own order, where
                // newBadgeOrder comes before testab, unlike getCatalogPage.
                catalogRestClient.getCatalogByContext(
                    url = CONTEXT_FILTER_PATH_PREFIX + contextFilter.url,
                    term,
                    offset,
                    limit,
                    sortBy,
                    aggregation,
                    marketEnabled,
                    isNewOrderOfCommercialBadge,
                    searchAbTest,
                    customerId = accountSessionManager.customerId,
                    segments = accountSessionManager.userSegments
                )
            }
        }
    }
}
