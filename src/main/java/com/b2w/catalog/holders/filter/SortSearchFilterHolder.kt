/*
 * Epoxy model for one sort choice row: a title and a radio button. Whether the row is checked
 * comes from the separate selected attribute, not from the SortFilter. Taps on the row and on the
 * radio both call onSortSearchFilterClickListener with sortFilter, and only while clickable is
 * true.
 */
package com.b2w.catalog.holders.filter

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.catalog.R
import com.b2w.dto.model.search.filter.SortFilter

@EpoxyModelClass(layout = R.layout.v2_item_order_filter)
abstract class SortSearchFilterHolder : EpoxyModelWithHolder<SortSearchFilterHolder.Holder>() {

    @EpoxyAttribute
    lateinit var sortFilter: SortFilter

    @EpoxyAttribute
    var clickable: Boolean = true

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    lateinit var onSortSearchFilterClickListener: (sortSearchFilter: SortFilter) -> Unit

    override fun bind(holder: Holder) {
        with(holder) {
            description.text = sortFilter.title
            itemView.setOnClickListener {
                onClick()
            }
            setupRadioSortFilter(this)
        }
    }

    private fun setupRadioSortFilter(holder: Holder) {
        with(holder.radioSortSearchFilter) {
            // A tap checks the radio by itself. Its state matches selected again only on the next
            // bind, so the caller must rebuild the models to move the selection.
            isChecked = selected
            isEnabled = clickable
            setOnClickListener {
                onClick()
            }
        }
    }

    /**
     * This is the single gate for both the row tap and the radio tap.
     */
    fun onClick() {
        if (clickable) {
            onSortSearchFilterClickListener(sortFilter)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.v2_item_order_filter

    inner class Holder : EpoxyHolder() {

        lateinit var description: TextView

        lateinit var itemView: View

        lateinit var radioSortSearchFilter: RadioButton

        override fun bindView(itemView: View) {
            description = itemView.findViewById(R.id.tv_description_order_filter)
            radioSortSearchFilter = itemView.findViewById(R.id.radio_order_search_filter)
            // Unlike the option row, itemView here is the root view, so the whole row is tappable.
            this.itemView = itemView
        }
    }
}
