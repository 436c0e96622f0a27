/*
 * Epoxy model for a chip showing a selected text filter. After the base binding it shows the
 * filter's option title. The onItemClick override passes the filter, possibly null, to the removal
 * callback.
 */
package com.b2w.catalog.holders

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.catalog.R
import com.b2w.catalog.models.FilterInfo

@EpoxyModelClass
abstract class TextSelectedFilterHolder : BaseSelectedFilterHolder<TextSelectedFilterHolder.Holder>() {

    @EpoxyAttribute
    var filterInfo: FilterInfo? = null

    @EpoxyAttribute
    lateinit var onRemoveFilterClickListener: ((FilterInfo?) -> Unit)

    @EpoxyAttribute
    lateinit var onClearAllFiltersClickListener: (() -> Unit)

    inner class Holder : BaseSelectedFilterHolder.Holder() {

        lateinit var titleOptionsFilter: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            titleOptionsFilter = itemView.findViewById(R.id.tv_filter_selected)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null filterInfo sets null text, so a recycled view does not keep an earlier filter's
        // title.
        holder.titleOptionsFilter.text = filterInfo?.optionTitle
    }

    override fun onItemClick() {
        // The lateinit listener must be set by the model before a click reaches here, or access
        // throws.
        onRemoveFilterClickListener(filterInfo)
    }

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.v2_item_filter_selected
}
