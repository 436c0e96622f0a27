/*
 * Epoxy model that shows one filter option as a row with a label, an optional count line and a
 * switch. Holder.bindView looks up the views once, and bind then fills them from option, so option
 * and onItemClickListener must be assigned before binding. Taps on the row and on the switch both
 * pass through onClick, so clickable gates the listener for either.
 */
package com.b2w.catalog.holders.filter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.catalog.R
import com.b2w.catalog.constants.CatalogConfigHelper
import com.b2w.dto.model.search.filter.Option

abstract class SwitchFilterHolder : EpoxyModelWithHolder<SwitchFilterHolder.Holder>() {

    lateinit var option: Option
    var clickable: Boolean = true
    lateinit var onItemClickListener: () -> Unit

    override fun bind(holder: Holder) {
        holder.description.text = option.title
        if (CatalogConfigHelper.hideQuantityOnFilter) {
            holder.subtitle.visibility = View.GONE
        } else {
            holder.subtitle.visibility = View.VISIBLE
            // When the count is zero or less, no text is assigned, so the subtitle keeps whatever
            // text it already held.
            if (option.totalFiltered > 0) {
                holder.subtitle.text =
                    holder.subtitle.context.getString(R.string.filter_switch_subtitle_quantity, option.totalFiltered)
            }
        }

        holder.itemView.setOnClickListener { onClick() }

        with(holder) {
            setupSwitchFilter(this)
        }
    }


    private fun setupSwitchFilter(holder: Holder) {
        with(holder.switchFilter) {
            isChecked = option.selected
            // A disabled switch takes no taps, but the row itself can still be tapped, and onClick
            // then ignores that tap because clickable is false.
            isEnabled = clickable
            setOnClickListener { onClick() }
        }
    }

    private fun onClick() {
        if (clickable) onItemClickListener()
    }

    override fun getDefaultLayout() = R.layout.v2_item_search_filter_switch

    inner class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var switchFilter: SwitchCompat
        lateinit var description: AppCompatTextView
        lateinit var subtitle: AppCompatTextView

        override fun bindView(itemView: View) {
            this.description = itemView.findViewById(R.id.tv_filter_switch_label)
            this.subtitle = itemView.findViewById(R.id.tv_filter_switch_subtitle)
            this.switchFilter = itemView.findViewById(R.id.switch_filter)
            this.itemView = itemView
        }
    }
}
