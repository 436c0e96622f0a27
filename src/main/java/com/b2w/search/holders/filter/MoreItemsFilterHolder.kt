/*
 * Renders one Epoxy filter row that sums up an aggregation's current choices and sends the whole
 * aggregation to a callback when tapped. The Holder looks up its views once in bindView. bind then
 * sets the title text and color from the options, and attaches a row listener that checks
 * clickable only when the row is tapped.
 */
package com.b2w.search.holders.filter

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Option
import com.b2w.search.R

abstract class MoreItemsFilterHolder :
    EpoxyModelWithHolder<MoreItemsFilterHolder.Holder>() {

    inner class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var title: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            title = itemView.findViewById(R.id.tv_title_more_items_filter)
        }
    }

    @EpoxyAttribute
    lateinit var aggregation: Aggregation

    @EpoxyAttribute
    lateinit var onClickListener: (Aggregation) -> Unit

    @EpoxyAttribute
    var clickable: Boolean = true

    override fun bind(holder: Holder) {
        setupTitle(holder)
        holder.itemView.setOnClickListener { onClick() }
    }

    private fun setupTitle(holder: Holder) {
        holder.title.apply {
            // If any option is selected, the title lists the selected titles in the primary color.
            // Otherwise it shows the "select" string in dark gray, which is also what an empty
            // options list gives.
            if (aggregation.options.any { it.selected }) {
                text = titleSelectedFilters(aggregation.options)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            } else {
                text = context.getString(R.string.select)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.product_dark_gray
                    )
                )
            }
        }
    }

     /**
      * Keeps only the selected options, orders them by title and joins them with commas. For
      * example, selected "Red" and "Blue" become "Blue, Red". With none selected the result is an
      * empty string.
      */
     fun titleSelectedFilters(options: List<Option>): String {
        return options
            .filter(Option::selected)
            .sortedBy(Option::title)
            .joinToString(separator = ", ") { it.title }
    }

    private fun onClick() {
        // clickable is read at tap time, so the listener attached in bind stays in place but does
        // nothing while clickable is false.
        if (clickable) {
            onClickListener(aggregation)
        }
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.more_items_filter
}
