/*
 * Epoxy model base for a selected-filter item: bind routes clicks on the filter container to
 * onItemClick, which each subclass supplies.
 */
package com.b2w.catalog.holders

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.catalog.R
import com.b2w.utils.BaseEpoxyHolder

abstract class BaseSelectedFilterHolder<T : BaseSelectedFilterHolder.Holder> : EpoxyModelWithHolder<T>() {

    override fun getDefaultLayout(): Int = R.layout.v2_item_filter_selected

    abstract fun onItemClick()

    override fun bind(holder: T) {
        // Replacing the listener on each bind means a recycled view fires only the model currently
        // bound to it.
        holder.filterContainer.setOnClickListener { onItemClick() }
    }

    open class Holder : BaseEpoxyHolder() {
        val filterContainer by bind<View>(R.id.filter_container)
    }
}
