/*
 * Domain model of a search's filter options: aggregations, optional sort choices, and the product
 * count.
 */
package com.b2w.search.models

import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.SortFilter

data class SearchFilterResponse(
    val aggregations: List<Aggregation> = emptyList(),
    val sortBy: List<SortFilter>? = emptyList(),
    val totalProducts: Long
)
