/*
 * Epoxy model for a filter row that opens further options for one aggregation. bind first fills
 * the title: it lists the selected option titles in the primary colour, or shows a placeholder in
 * dark gray. It then shows exactly one of two images. A check mark appears for a selected
 * single-selection aggregation, and the more-items image appears in every other case. Row taps
 * reach the callback with the aggregation only while clickable is true.
 */
package com.b2w.catalog.holders.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.catalog.R
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.dto.model.search.filter.Option
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass()
abstract class MoreItemsFilterHolder : EpoxyModelWithHolder<MoreItemsFilterHolder.Holder>() {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.v2_more_items_filter

    /**
     * Defaults to true. When it is false the row still gets a listener, but onClick drops the tap.
     */
    @EpoxyAttribute
    var clickable: Boolean = true

    /**
     * Both lateinit attributes must be set before bind, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var onClickListener: (Aggregation) -> Unit

    @EpoxyAttribute
    lateinit var aggregation: Aggregation

    override fun bind(holder: Holder) {
    	setupTitle(holder)

        // This is an exact, case-sensitive string match. Any other selection type, or an
        // unselected aggregation, shows the more-items image.
        if (aggregation.selectionType == "SINGLE" && aggregation.selected) {
            holder.imageViewChecked.setVisible(true)
            holder.imageMoreItems.setVisible(false)
        } else {
            holder.imageViewChecked.setVisible(false)
            holder.imageMoreItems.setVisible(true)
        }

        holder.itemView.setOnClickListener { onClick() }
    }

    private fun setupTitle(holder: Holder) {
        // any returns false for an empty options list, so an aggregation without options shows the
        // placeholder.
        val isAnyOptionSelected = aggregation.options.any {
            it.selected
        }

        if (isAnyOptionSelected) {
            holder.title.apply {
                text = titleSelectedFilters(aggregation.options)
                setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.color_primary
                        )
                )
            }
        } else {
            holder.title.apply {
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
     * Worked example: selected options titled "Red" and "Blue" give "Blue, Red". Sorting uses
     * plain string order, so uppercase titles come before lowercase ones.
     */
    fun titleSelectedFilters(options: List<Option>): String {
        return options
                .filter { it.selected }
                .sortedBy { it.title }
                .joinToString(separator = ", ") {
                    it.title
                }
    }

    private fun onClick() {
        if (clickable) {
            onClickListener(aggregation)
        }
    }

    /**
     * This is an inner class, so each holder keeps a reference to its model instance. Views are
     * looked up once in bindView rather than on each bind.
     */
    inner class Holder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var imageMoreItems: ImageView
        lateinit var imageViewChecked: ImageView
        lateinit var itemView: View

        /**
         * The three ids must exist in the inflated layout before bind reads these fields.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            this.title = itemView.findViewById(R.id.tv_title_more_items_filter)
            this.imageMoreItems = itemView.findViewById(R.id.bt_action_more_items_filter)
            this.imageViewChecked = itemView.findViewById(R.id.bt_action_checked)
        }
    }
}
