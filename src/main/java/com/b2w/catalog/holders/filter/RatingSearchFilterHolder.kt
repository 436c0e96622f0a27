/*
 * Epoxy model for a rating filter row that shows a star bar, an optional match count and a
 * checkbox. Taps on the row and on the checkbox both call onItemClickListener with no arguments,
 * and only while clickable is true.
 */
package com.b2w.catalog.holders.filter

import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.catalog.R
import com.b2w.catalog.constants.CatalogConfigHelper
import com.b2w.droidwork.util.NumberUtil
import com.b2w.dto.model.search.filter.Option

@EpoxyModelClass(layout = R.layout.v2_item_rating_filter)
abstract class RatingSearchFilterHolder : EpoxyModelWithHolder<RatingSearchFilterHolder.Holder>()  {

    @EpoxyAttribute
    lateinit var option: Option

    @EpoxyAttribute
    var clickable: Boolean = true

    @EpoxyAttribute
    lateinit var onItemClickListener: () -> Unit


    override fun bind(holder: Holder) {
        with(holder) {
            // The star count comes from the first character of the title: a title starting with
            // "4" gives 4.0f. An empty title, or one that does not start with a number, throws.
            ratingBar.rating = option.title.first().toString().toFloat()
            if (CatalogConfigHelper.hideQuantityOnFilter) {
                subtitleText.visibility = View.GONE
            } else {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = "(${NumberUtil.formatNumber(option.totalFiltered)})"
            }
            // The row listener is set even when clickable is false; the check happens in onClick.
            itemView.setOnClickListener {
                onClick()
            }
            setupCheckbox(this)
        }
    }

    private fun setupCheckbox(holder: Holder){
        with(holder.checkboxRatingSearchFilter){
            // The checkbox mirrors option.selected and is disabled when the row is not clickable.
            isChecked = option.selected
            isEnabled = clickable
            setOnClickListener {
               onClick()
            }
        }
    }

    /**
     * The listener gets no argument, so the caller must capture which rating was tapped.
     */
    private fun onClick() {
        if(clickable) {
            onItemClickListener()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.v2_item_rating_filter

    inner class Holder : EpoxyHolder() {

        lateinit var ratingBar: RatingBar

        lateinit var checkboxRatingSearchFilter : CheckBox

        lateinit var itemView: View

        lateinit var subtitleText: AppCompatTextView

        override fun bindView(itemView: View) {
            ratingBar = itemView.findViewById(R.id.rating_bar_item_rating_filter)
            checkboxRatingSearchFilter = itemView.findViewById(R.id.checkbox_item_rating_filter)
            // This uses the same subtitle id as the option row layout.
            subtitleText = itemView.findViewById(R.id.tv_subtitle_options_filter)
            this.itemView = itemView
        }

    }

}
