/*
 * Renders one Epoxy row for a single filter option: its title, its count in parentheses, and a
 * selection marker chosen by comparing selectionType with the SelectionType values. Single mode
 * shows a mark image and multi mode shows a checkbox. Taps on the checkbox and on the row both go
 * through onClick, which passes the option and selectionType to the callback only when clickable
 * is true.
 */
package com.b2w.search.holders.filter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SelectionType
import com.b2w.search.R

abstract class OptionFilterHolder :
    EpoxyModelWithHolder<OptionFilterHolder.Holder>() {

    inner class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var title: TextView
        lateinit var checkbox: CheckBox
        lateinit var subtitle: TextView
        lateinit var ivSelectedOption: View

        override fun bindView(itemView: View) {
            // Unlike the other fields, itemView holds the inner item_options_filter view rather
            // than the root passed in, so row clicks attach to that inner view.
            this.itemView = itemView.findViewById(R.id.item_options_filter)
            title = itemView.findViewById(R.id.tv_title_options_filter)
            subtitle = itemView.findViewById(R.id.tv_subtitle_options_filter)
            checkbox = itemView.findViewById(R.id.checkbox_item_options_filter)
            ivSelectedOption = itemView.findViewById(R.id.iv_selected_options_filter)
        }
    }

    @EpoxyAttribute
    lateinit var onClickListener: (Option, String?) -> Unit

    @EpoxyAttribute
    lateinit var option: Option

    @EpoxyAttribute
    var selectionType: String? = null

    @EpoxyAttribute
    var clickable: Boolean = true

    override fun bind(holder: Holder) {

        holder.title.text = option.title
        // A totalFiltered of 12 is shown as "(12)".
        holder.subtitle.text = "(${option.totalFiltered})"
        setupSingleSelection(holder)
        setupMultiSelection(holder)
        setupItemViewClickListener(holder)
    }

    private fun setupSingleSelection(holder: Holder) {
        holder.ivSelectedOption.apply {
            // The mark is shown only for a selected option in single mode. INVISIBLE keeps its
            // space, so titles stay aligned across rows.
            visibility = if (option.selected && selectionType == SelectionType.SINGLE.value) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    private fun setupMultiSelection(holder: Holder) {
        holder.checkbox.apply {
            // Any selectionType other than MULTI, including null, hides the checkbox but keeps its
            // space. isChecked is still set from the option.
            visibility = if (selectionType == SelectionType.MULTI.value) {
                View.VISIBLE
            } else View.INVISIBLE
            isChecked = option.selected
            isEnabled = clickable
            setOnClickListener {
                onClick()
            }
        }
    }

    private fun setupItemViewClickListener(holder: Holder) {

        // Holders are reused, so the not-clickable branch clears any listener left over from an
        // earlier binding.
        if (clickable) {
            holder.itemView.setOnClickListener {
                // In multi mode this re-applies the checkbox state from the bound option before
                // the callback runs.
                if (selectionType == SelectionType.MULTI.value) {
                    setupMultiSelection(holder)
                }
                onClick()
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    private fun onClick() {
        if (clickable) {
            onClickListener(option, selectionType)
        }
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.item_options_filter
}
