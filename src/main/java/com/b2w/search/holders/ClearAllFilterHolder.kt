/*
 * Clear-all chip among the selected filters: it reuses the base click wiring with its own layout
 * and sends taps to onClearAllFiltersClickListener, which must be set before the first tap.
 */
package com.b2w.search.holders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.search.R

@EpoxyModelClass
abstract class ClearAllFilterHolder : BaseSelectedFilterHolder<ClearAllFilterHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.item_filter_selected_clear_all

    @EpoxyAttribute
    lateinit var onClearAllFiltersClickListener: () -> Unit

    override fun onItemClick() = onClearAllFiltersClickListener.invoke()

    inner class Holder : BaseSelectedFilterHolder.Holder()
}
