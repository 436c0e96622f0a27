/*
 * Renders one sort option row with its title and a radio button, and passes the chosen SortFilter
 * to onSortSearchFilterClickListener. Clicks on the whole row and clicks on the radio both go
 * through onClick, so the clickable flag controls both paths.
 */
package com.b2w.search.holders.filter

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.search.R

@EpoxyModelClass
abstract class SortSearchFilterHolder : EpoxyModelWithHolder<SortSearchFilterHolder.Holder>() {

  @EpoxyAttribute lateinit var onSortSearchFilterClickListener: (SortFilter) -> Unit
  @EpoxyAttribute lateinit var sortFilter: SortFilter
  @EpoxyAttribute var selected: Boolean = false
  @EpoxyAttribute var clickable: Boolean = true

  override fun bind(holder: Holder) {
    holder.description.text = sortFilter.title
    holder.itemView.setOnClickListener { onClick() }
    setupRadioSortFilter(holder)
  }

  private fun setupRadioSortFilter(holder: Holder) {
    holder.radioSortSearchFilter.apply {
      // The checked and enabled states are set again on every bind, so a recycled row shows this
      // model's values instead of the last model's.
      isChecked = selected
      isEnabled = clickable

      setOnClickListener { onClick() }
    }
  }

  /**
   * Does nothing when clickable is false; disabling the radio alone would not stop a click on the
   * row.
   */
  fun onClick() {
    if (clickable) {
      onSortSearchFilterClickListener.invoke(sortFilter)
    }
  }

  override fun getDefaultLayout(): Int = R.layout.item_order_filter

  inner class Holder : EpoxyHolder() {

    lateinit var itemView: View
    lateinit var description: TextView
    lateinit var radioSortSearchFilter: RadioButton

    override fun bindView(itemView: View) {
      this.description = itemView.findViewById(R.id.tv_description_order_filter)
      this.radioSortSearchFilter = itemView.findViewById(R.id.radio_order_search_filter)
      this.itemView = itemView
    }
  }
}
