/*
 * Converts search sort filters to sort-selector UI models and back, copying title, value, link and
 * selected.
 */
package com.b2w.catalog.mapper

import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.uicomponents.sortbottomsheet.SortSelector

fun List<SortFilter>.toListSortSelector(): List<SortSelector> {
    return this.map {
        // An element whose conversion throws is dropped, not the whole list, so the output can be
        // shorter than the input.
        try {
            it.toSortSelectorModel()
        } catch (exception: Exception) {
            null
        }
    }.filterNotNull()
}

/**
 * A null title, value or link becomes an empty string, and selected is copied unchanged.
 */
fun SortFilter.toSortSelectorModel(): SortSelector =
    SortSelector(this.title ?: "", this.value ?: "", this.link ?: "", this.selected)

fun List<SortSelector>.toListFilter(): List<SortFilter> {
    // This direction drops throwing elements in the same way.
    return this.map {
        try {
            it.toSortFilterModel()
        } catch (exception: Exception) {
            null
        }
    }.filterNotNull()
}

fun SortSelector.toSortFilterModel(): SortFilter =
    SortFilter(this.title ?: "", this.value ?: "", this.link ?: "", this.selected)
