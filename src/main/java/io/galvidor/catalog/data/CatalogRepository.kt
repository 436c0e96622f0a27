/*
 * Declares suspending catalog loads, either by term with an optional context filter or by link,
 * each paged by offset and returning a Result of CatalogResponse.
 */
package io.galvidor.catalog.data

import com.b2w.catalog.models.CatalogResponse
import io.galvidor.core.manager.CatalogContext
import io.galvidor.util.Result

interface CatalogRepository {

    suspend fun getCatalogPage(
        term: String,
        contextFilter: CatalogContext?,
        offset: Int,
        sortBy: String,
        marketEnabled: Boolean,
        isNewOrderOfCommercialBadge: Boolean
    ): Result<CatalogResponse>

    suspend fun getCatalogPageFromLink(
        link: String,
        offset: Int,
        sortBy: String,
        marketEnabled: Boolean,
        isNewOrderOfCommercialBadge: Boolean
    ): Result<CatalogResponse>

    /**
     * Returns no Result, so callers cannot see whether tracking succeeded.
     */
    suspend fun trackAdsProduct(link: String)
}
