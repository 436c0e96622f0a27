/*
 * Domain model of one search result page, with helpers for redirects and the selected sort.
 */
package com.b2w.search.models

import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.spacey.model.SpaceyComponent
import org.apache.commons.lang3.StringUtils

data class SearchResponse(
    val total: Long,
    val products: List<Product>,
    val spacey: List<SpaceyComponent?>?,
    val toggle: Toggle?,
    val redirectDeeplink: String?,
    val autocorrect: AutoCorrect?,
    val isLastPage: Boolean,
    val analytics: Analytics?,
    val sortBy: List<SortFilter?>?,
    val originalTerm: String,
) {
    fun isRedirect() = StringUtils.isNotBlank(redirectDeeplink)

    /**
     * Returns null only when sortBy is null. If the list has no selected entry, first throws.
     */
    fun selectedSortBy(): SortFilter? = sortBy?.first { it != null && it.selected }
}
