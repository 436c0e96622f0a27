/*
 * Shared search keys, filter codes and two fixed display labels written in code rather than string
 * resources.
 */
package com.b2w.search.constants

object SearchConstants {

    const val SORT_BY = "sortBy"
    const val SORT: String = "Ordenar"
    const val SEARCH = "search"
    const val PRIME_FILTER = "AMAIS"
    const val ONE_DAY_DELIVERY_FILTER = "ONE_DAY_DELIVERY"
    const val SELECTED_FILTERS_TITLE: String = "Filtros selecionados"
}
