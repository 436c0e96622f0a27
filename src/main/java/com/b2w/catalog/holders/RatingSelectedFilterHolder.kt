/*
 * Epoxy model for a chip showing a selected rating filter. bind runs the base binding first, then
 * sets the RatingBar from the held RatingFilterInfo. The onItemClick override from
 * BaseSelectedFilterHolder passes that filter to the removal callback.
 */
package com.b2w.catalog.holders

import android.view.View
import android.widget.RatingBar

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.catalog.R
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.RatingFilterInfo

@EpoxyModelClass
abstract class RatingSelectedFilterHolder : BaseSelectedFilterHolder<RatingSelectedFilterHolder.Holder>() {

    @EpoxyAttribute
    var filterInfo: RatingFilterInfo? = null

    @EpoxyAttribute
    lateinit var onRemoveFilterClickListener: ((FilterInfo?) -> Unit)

    inner class Holder : BaseSelectedFilterHolder.Holder() {

        lateinit var rating: RatingBar

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            rating = itemView.findViewById(R.id.rating)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // If filterInfo or its rating is null, the bar is reset to 0 stars, so a recycled view
        // never keeps an earlier filter's rating.
        holder.rating.rating = filterInfo?.rating ?: 0f
    }

    override fun onItemClick() {
        // The filter is passed even when null. The lateinit listener must be set before this runs
        // or access throws.
        onRemoveFilterClickListener(filterInfo)
    }

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.v2_item_filter_selected_rating
}
