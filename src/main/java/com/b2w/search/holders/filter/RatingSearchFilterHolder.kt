/*
 * Renders one Epoxy row for a rating filter option. The star count comes from the option title, a
 * checkbox mirrors the option's selected state, and taps on the row or the checkbox call a
 * callback that takes no arguments, but only while clickable is true.
 */
package com.b2w.search.holders.filter

import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.dto.model.search.filter.Option
import com.b2w.search.R

abstract class RatingSearchFilterHolder :
    EpoxyModelWithHolder<RatingSearchFilterHolder.Holder>() {

    inner class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var ratingBar: RatingBar
        lateinit var checkboxRatingSearchFilter: CheckBox

        override fun bindView(itemView: View) {
            ratingBar = itemView.findViewById(R.id.rating_bar_item_rating_filter)
            checkboxRatingSearchFilter = itemView.findViewById(R.id.checkbox_item_rating_filter)
            this.itemView = itemView
        }
    }

    @EpoxyAttribute
    lateinit var onItemClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var option: Option

    @EpoxyAttribute
    var clickable: Boolean = true

    override fun bind(holder: Holder) {
        // Only the first character of the title is parsed, so a title starting with "4" gives 4.0
        // stars. An empty title makes first() throw, and a non-digit first character makes
        // toFloat() throw.
        holder.ratingBar.rating = option.title.first().toString().toFloat()
        holder.itemView.setOnClickListener { onClick() }
        setupCheckbox(holder)
    }

    private fun setupCheckbox(holder: Holder) {
        holder.checkboxRatingSearchFilter.apply {
            isChecked = option.selected
            // A disabled checkbox cannot be tapped, and onClick checks clickable again for row
            // taps.
            isEnabled = clickable
            setOnClickListener(){
                onClick()
            }
        }
    }

    private fun onClick() {
        if (clickable) {
            // The callback gets no option, so the caller must know from its own context which
            // rating row was tapped.
            onItemClickListener()
        }
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.item_rating_filter
}
