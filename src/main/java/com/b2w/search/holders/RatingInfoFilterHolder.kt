/*
 * Epoxy model for the "clear all" chip in the selected-filters row: it inflates the clear-all
 * layout, and its item click invokes the caller's clear-all lambda.
 */
package com.b2w.search.holders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.search.R

@EpoxyModelClass
abstract class RatingInfoFilterHolder : BaseSelectedFilterHolder<RatingInfoFilterHolder.Holder>() {

    @EpoxyAttribute
    lateinit var onClearAllFiltersClickListener: (() -> Unit)

    override fun onItemClick() {
        onClearAllFiltersClickListener()
    }

    override fun getDefaultLayout() = R.layout.item_filter_selected_clear_all

    inner class Holder : BaseSelectedFilterHolder.Holder()
}
