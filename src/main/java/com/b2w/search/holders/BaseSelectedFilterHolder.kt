/*
 * Shared base for selected-filter chips: each subclass supplies the tap action through
 * onItemClick, and bind attaches it to the container view that the nested Holder binds, using a
 * layout that subclasses may override.
 */
package com.b2w.search.holders

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.search.R
import com.b2w.utils.BaseEpoxyHolder

abstract class BaseSelectedFilterHolder<T : BaseSelectedFilterHolder.Holder> : EpoxyModelWithHolder<T>() {

    abstract fun onItemClick()

    override fun getDefaultLayout() = R.layout.item_filter_selected

    override fun bind(holder: T) {
        holder.apply {
            filterContainer.setOnClickListener {
                onItemClick()
            }
        }
    }

    open class Holder: BaseEpoxyHolder() {
        val filterContainer by bind<View>(R.id.filter_container)
    }
}
