/*
 * Epoxy model that draws one filter option row: a title, an optional match count in parentheses, a
 * check mark for single selection and a checkbox for multi selection. bind fills the texts, then
 * sets up the two selection views and the row click, all from the attributes Epoxy assigned before
 * binding. Taps on the checkbox and on the row both go through onClick, which passes the option
 * and selectionType to onClickListener only while clickable is true.
 */
package com.b2w.catalog.holders.filter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.catalog.R
import com.b2w.catalog.constants.CatalogConfigHelper
import com.b2w.droidwork.util.NumberUtil
import com.b2w.dto.model.search.filter.Option

@EpoxyModelClass(layout = R.layout.v2_item_options_filter)
abstract class OptionFilterHolder : EpoxyModelWithHolder<OptionFilterHolder.Holder>() {

    @EpoxyAttribute
    lateinit var option: Option

    @EpoxyAttribute
    var clickable: Boolean = true

    @EpoxyAttribute
    var selectionType: String? = null

    @EpoxyAttribute
    lateinit var onClickListener: (option: Option, selectionType: String?) -> Unit

    override fun bind(holder: Holder) {

        with(holder) {
            title.text = option.title

            // GONE removes the count from the layout; otherwise the formatted totalFiltered is
            // shown wrapped in parentheses.
            if (CatalogConfigHelper.hideQuantityOnFilter) {
                subtitle.visibility = View.GONE
            } else {
                subtitle.visibility = View.VISIBLE
                subtitle.text = "(${NumberUtil.formatNumber(option.totalFiltered)})"
            }

            setupSingleSelection(this)
            setupMultiSelection(this)
            setupItemViewClickListener(this)
        }
    }

    private fun setupSingleSelection(holder: Holder) {
        // The check mark shows only for a selected option when selectionType is exactly "SINGLE";
        // INVISIBLE keeps its space, so the rows stay aligned.
        holder.ivSelectedOption.visibility =
            if (option.selected && selectionType == "SINGLE") View.VISIBLE else View.INVISIBLE
    }

    private fun setupMultiSelection(holder: Holder) {
        // The checkbox is visible only in "MULTI" mode, but its checked state and enabled flag are
        // set in every mode.
        holder.checkbox.visibility =
            if (selectionType == "MULTI") View.VISIBLE else View.INVISIBLE
        holder.checkbox.isChecked = option.selected
        holder.checkbox.isEnabled = clickable

        // The listener is set again on each bind, so a reused checkbox always reports the option
        // of the current model.
        holder.checkbox.setOnClickListener {
            onClick()
        }
    }

    private fun setupItemViewClickListener(holder: Holder) {
        // When not clickable any listener left from an earlier bind of a reused holder is
        // cleared, so taps on the row are ignored.
        if (clickable) {
            holder.itemView.setOnClickListener {
                if (selectionType == "MULTI") {
                    // This resets the checkbox from option.selected and sets its listener again
                    // before the click is reported, so the box shows the model's state and not a
                    // toggle.
                    setupMultiSelection(holder)
                }
                onClick()
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Both tap paths share this gate, so no tap reaches onClickListener while clickable is false.
     */
    private fun onClick() {
        if (clickable) {
            onClickListener(option, selectionType)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.v2_item_options_filter

    inner class Holder : EpoxyHolder() {

        lateinit var itemView: View

        lateinit var title: TextView

        lateinit var subtitle: TextView

        lateinit var checkbox: CheckBox

        lateinit var ivSelectedOption: View

        override fun bindView(itemView: View) {
            // itemView is the child with id item_options_filter, not the root view passed in, so
            // the row listener covers only that child.
            this.itemView = itemView.findViewById(R.id.item_options_filter)
            title = itemView.findViewById(R.id.tv_title_options_filter)
            subtitle = itemView.findViewById(R.id.tv_subtitle_options_filter)
            checkbox = itemView.findViewById(R.id.checkbox_item_options_filter)
            ivSelectedOption = itemView.findViewById(R.id.iv_selected_options_filter)
        }
    }
}
