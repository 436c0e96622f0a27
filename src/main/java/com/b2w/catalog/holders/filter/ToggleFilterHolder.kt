/*
 * Epoxy model that shows one filter option as a row with a title, a count in parentheses and a
 * checkbox. Holder.bindView looks up the views, and bind copies the option's title, count and
 * selected state into them, so option and onItemClickListener must be set first. Taps on the row
 * and on the checkbox both go through onClick, which calls the listener only while clickable is
 * true.
 */
package com.b2w.catalog.holders.filter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.catalog.R
import com.b2w.catalog.constants.CatalogConfigHelper
import com.b2w.droidwork.util.NumberUtil
import com.b2w.dto.model.search.filter.Option

abstract class ToggleFilterHolder : EpoxyModelWithHolder<ToggleFilterHolder.Holder>() {

    lateinit var option: Option
    var clickable: Boolean = true
    lateinit var onItemClickListener: () -> Unit

    override fun bind(holder: Holder) {
        holder.title.text = option.title
        if (CatalogConfigHelper.hideQuantityOnFilter) {
            holder.subtitle.visibility = View.GONE
        } else {
            holder.subtitle.visibility = View.VISIBLE
            // Unlike the switch row, this count is written for every value, so an option with no
            // results still shows its number wrapped in parentheses.
            holder.subtitle.text = "(${NumberUtil.formatNumber(option.totalFiltered)})"
        }

        holder.itemView.setOnClickListener { onClick() }

        with(holder) {
            setupCheckbox(this)
        }
    }


    private fun setupCheckbox(holder: Holder) {
        with(holder.checkbox) {
            visibility = View.VISIBLE
            isChecked = option.selected
            isEnabled = clickable
            setOnClickListener { onClick() }
        }
    }


    private fun onClick() {
        if (clickable) onItemClickListener()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.v2_item_options_filter
    }

    inner class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var title: TextView
        lateinit var subtitle: TextView
        lateinit var checkbox: CheckBox
        lateinit var ivSelectedOption: View

        override fun bindView(itemView: View) {
            // The stored itemView is the child with id item_options_filter, not the root view
            // passed in, so the row click listener covers only that child.
            this.itemView = itemView.findViewById(R.id.item_options_filter)
            this.title = itemView.findViewById(R.id.tv_title_options_filter)
            this.subtitle = itemView.findViewById(R.id.tv_subtitle_options_filter)
            this.checkbox = itemView.findViewById(R.id.checkbox_item_options_filter)
            this.ivSelectedOption = itemView.findViewById(R.id.iv_selected_options_filter)
        }
    }
}
