package com.b2w.catalog.models

import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Filtered
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.uicomponents.productcard.models.ProductCard
import org.apache.commons.lang3.StringUtils

/**
 * @param total total search results
 * @param redirectDeeplink to deeplink redirect if the catalog has a redirect
 * @param products the result of all products of catalog search
 * @param isLastPage if this is the last page to load
 */
data class CatalogResponse(
    val total: Long,
    val route: Route?,
    val contextSearch: ContextSearch?,
    val resultTitle: String?,
    val products: List<ProductCard>,
    val spacey: List<SpaceyComponent>?,
    val alert: CatalogAlert?,
    val toggle: Toggle?,
    val redirectDeeplink: String?,
    val autocorrect: AutoCorrect?,
    val isLastPage: Boolean,
    val analytics: Analytics?,
    val sortBy: List<SortFilter>?,
    val filteredBy: List<Filtered>?,
    val originalTerm: String,
    val aggregations: List<Aggregation>,
    val highlightedOptions: List<Option>,
    val placeholder: CatalogPlaceholder?
) {
    /**
     * Null, empty and whitespace-only deeplinks all count as no redirect, so a blank value from
     * the response never triggers navigation.
     */
    val isRedirect get() = StringUtils.isNotBlank(redirectDeeplink)
    /**
     * Returns null when sortBy is null or nothing is selected; if several options are marked
     * selected, the first one wins.
     */
    fun selectedSortBy() = sortBy?.firstOrNull { it.selected }
}
