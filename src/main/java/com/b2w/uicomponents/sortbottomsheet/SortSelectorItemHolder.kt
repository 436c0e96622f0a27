/*
 * Declares the Epoxy model for one sort row, and Epoxy's annotation processing generates
 * SortSelectorItemHolder_ with setters for both attributes. Holder looks up the CheckedTextView
 * once, and bind copies the title and selected state onto it and routes its clicks to onClick.
 */
package com.b2w.uicomponents.sortbottomsheet

import android.view.View
import android.widget.CheckedTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.uicomponents.R

@EpoxyModelClass
abstract class SortSelectorItemHolder : EpoxyModelWithHolder<SortSelectorItemHolder.Holder>() {

    /**
     * Both lateinit attributes must be set before bind runs, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var sortBy: SortSelector

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout() = R.layout.item_sort_selector

    override fun bind(holder: Holder) {
        super.bind(holder)
        val radioButton = holder.radioButton
        radioButton.text = sortBy.title
        // The checked state comes only from sortBy.selected, so a tap does not check the row until
        // the items are rebuilt with new flags.
        radioButton.isChecked = sortBy.selected
        radioButton.setOnClickListener { onClick() }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var radioButton: CheckedTextView

        override fun bindView(itemView: View) {
            radioButton = itemView.findViewById(R.id.item_sort_radio)
        }
    }
}
