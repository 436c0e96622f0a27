/*
 * Shows the clear-all chip layout as a selected-filter item. Its click goes through onItemClick to
 * onClearAllFiltersClickListener, which must be set before any click.
 */
package com.b2w.catalog.holders

import com.b2w.catalog.R

abstract class RatingInfoFilterHolder :
    BaseSelectedFilterHolder<RatingInfoFilterHolder.Holder>() {

    lateinit var onClearAllFiltersClickListener: () -> Unit

    override fun onItemClick() {
        onClearAllFiltersClickListener.invoke()
    }

    override fun getDefaultLayout(): Int = R.layout.v2_item_filter_selected_clear_all

    inner class Holder : BaseSelectedFilterHolder.Holder()
}
