/*
 * Holds fixed strings for the filter screen: section titles shown to users, plus keys and filter
 * codes matched against search data.
 */
package com.b2w.catalog.constants

object CatalogConstants {
    const val SELECTED_FILTERS_TITLE = "Filtros selecionados"
    const val HIGHLIGHTED_OPTIONS_TITLE = "Atalhos rápidos"
    const val SORT = "Ordenar"
    const val SORT_BY = "sortBy"
    const val HIGHLIGHTED_OPTIONS = "highlightedOptions"
    const val PRIME_FILTER = "AMAIS"
    const val ONE_DAY_DELIVERY_FILTER = "ONE_DAY_DELIVERY"
}
