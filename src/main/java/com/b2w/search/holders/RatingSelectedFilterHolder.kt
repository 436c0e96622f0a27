/*
 * Epoxy model for a selected rating filter chip. Bind shows the filter's rating in a RatingBar,
 * and the item click hands that same filter back to the removal lambda so the caller can drop it.
 */
package com.b2w.search.holders

import android.view.View
import android.widget.RatingBar
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.search.R
import com.b2w.search.models.FilterInfo
import com.b2w.search.models.RatingFilterInfo

@EpoxyModelClass
abstract class RatingSelectedFilterHolder : BaseSelectedFilterHolder<RatingSelectedFilterHolder.Holder>() {

    @EpoxyAttribute
    var filterInfo: RatingFilterInfo? = null

    @EpoxyAttribute
    lateinit var onRemoveFilterClickListener: ((FilterInfo?) -> Unit)

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When filterInfo is unset, the bar shows zero stars, so a recycled view never keeps the
        // previous row's rating.
        holder.rating.rating = filterInfo?.rating ?: 0f
    }

    override fun onItemClick() {
        onRemoveFilterClickListener(filterInfo)
    }

    override fun getDefaultLayout() = R.layout.item_filter_selected_rating

    inner class Holder : BaseSelectedFilterHolder.Holder() {

        lateinit var rating: RatingBar

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            rating = itemView.findViewById(R.id.rating)
        }
    }
}
