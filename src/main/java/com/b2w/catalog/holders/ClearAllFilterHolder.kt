/*
 * Epoxy model for the clear-all item: it uses its own layout and forwards container clicks to
 * onClearAllFiltersClickListener.
 */
package com.b2w.catalog.holders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.catalog.R

@EpoxyModelClass
abstract class ClearAllFilterHolder : BaseSelectedFilterHolder<ClearAllFilterHolder.Holder>() {
    @EpoxyAttribute
    lateinit var onClearAllFiltersClickListener: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.v2_item_filter_selected_clear_all

    override fun onItemClick() = onClearAllFiltersClickListener()

    inner class Holder : BaseSelectedFilterHolder.Holder()
}
