/*
 * Classifies catalog deep-link URIs by their path segments and builds the catalog request link
 * without the "testab" and "sortBy" query parameters. The daily-offer check compares against a
 * page path taken from a CatalogConfigHelper injected through Koin.
 */
package com.b2w.catalog.utils

import android.net.Uri
import com.b2w.catalog.models.CatalogRequest
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.catalog.util.CatalogConfigHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CatalogUtils: KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so Koin must be started before isDailyOfferDeeplink
     * runs.
     */
    private val catalogConfigHelper: CatalogConfigHelper by inject()

    /**
     * Non-hierarchical URIs cannot be rebuilt with buildUpon, so they are logged and returned
     * unchanged. Otherwise the query is cleared and rebuilt from the remaining names, keeping
     * repeated values grouped by name. Example: "?a=1&sortBy=x&a=2" with key "sortBy" gives
     * "?a=1&a=2".
     */
    fun Uri.removeParameters(vararg keys: String): Uri {
        if (!this.isHierarchical) {
            CrashlyticsUtils.logException(Exception("not hierarchical URI: $this"))
            return this
        }

        val builder = this.buildUpon().clearQuery()
        this.queryParameterNames
                .filter { it !in keys }
                .forEach { key -> this.getQueryParameters(key).forEach { value -> builder.appendQueryParameter(key, value) } }

        return builder.build()
    }

    fun isSearchUrl(uriData: Uri): Boolean {
        // Matches whole path segments only, so "/buscas/tv" is not a search URL.
        return uriData.pathSegments.contains("busca") ||
                uriData.pathSegments.contains("search")
    }

    fun isCategoryUrl(uriData: Uri): Boolean {
        return uriData.pathSegments.contains("categoria")
    }

    fun isSellerUrl(uriData: Uri): Boolean {
        return uriData.pathSegments.contains("lojista")
    }

    fun isSpecialUrl(uriData: Uri): Boolean {
        return uriData.pathSegments.contains("especial")

    }

    fun isDailyOfferDeeplink(uriData: Uri): Boolean {
        // The decoded path must equal the configured page exactly. A prefix or a trailing slash
        // does not match.
        return uriData.path.equals(catalogConfigHelper.dailyOfferSitePage)
    }

    fun getCatalogLink(catalogRequest: CatalogRequest): String {
        // Each "+" becomes a space before parsing. When the query is rebuilt, that space is
        // re-encoded, so a value like "tv+smart" comes out as "tv%20smart".
        val uri = Uri.parse(catalogRequest.link.replace("+", " "))

        return uri.removeParameters("testab", "sortBy")
                .toString()
    }
}
