/*
 * Epoxy model for a selected text filter chip. Bind copies the filter's optionTitle into the chip
 * label, and the item click passes that same filter to the removal lambda.
 */
package com.b2w.search.holders

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.search.R
import com.b2w.search.models.FilterInfo

@EpoxyModelClass
abstract class TextSelectedFilterHolder : BaseSelectedFilterHolder<TextSelectedFilterHolder.Holder>() {

    @EpoxyAttribute
    lateinit var onClearAllFiltersClickListener: (() -> Unit)

    @EpoxyAttribute
    var filterInfo: FilterInfo? = null

    @EpoxyAttribute
    lateinit var onRemoveFilterClickListener: ((FilterInfo?) -> Unit)

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This runs on every bind and assigns null when filterInfo is unset, so a recycled view
        // does not keep an earlier chip's label.
        holder.titleOptionsFilter.text = filterInfo?.optionTitle
    }

    override fun onItemClick() {
        onRemoveFilterClickListener(filterInfo)
    }

    override fun getDefaultLayout() = R.layout.item_filter_selected

    inner class Holder : BaseSelectedFilterHolder.Holder() {

        lateinit var titleOptionsFilter: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The lookup runs once per inflated view, and every later bind reuses the cached
            // TextView.
            titleOptionsFilter = itemView.findViewById(R.id.tv_filter_selected)
        }
    }
}
