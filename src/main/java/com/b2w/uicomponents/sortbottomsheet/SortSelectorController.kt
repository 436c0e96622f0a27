/*
 * Turns the items list into one Epoxy model per entry, keyed by its index. Assigning items
 * triggers a rebuild, and each model's click forwards its SortSelector to the constructor
 * callback.
 */
package com.b2w.uicomponents.sortbottomsheet

import com.airbnb.epoxy.EpoxyController

class SortSelectorController(private var onChangeSortBy: (SortSelector) -> Unit) : EpoxyController() {

    var items: List<SortSelector> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        items.forEachIndexed { index, sortBy ->
            sortSelectorItemHolder {
                id(index)
                sortBy(sortBy)
                onClick { onChangeSortBy(sortBy) }
            }
        }
    }
}
