/*
 * Epoxy controller that lists one selectable row per star-rating count and forwards each row's
 * click to the FilterReviewsContract given at construction. setRatingItemList replaces the whole
 * list and requests a rebuild.
 */
package com.b2w.productpage.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.productpage.model.review.StarsCount
import com.b2w.productpage.viewholder.review.ReviewRatingItemHolder_

class FilterReviewsController(
    private val mFilterReviewsContract: FilterReviewsContract
) : EpoxyController() {

    private var ratingItemList = listOf<StarsCount>()

    override fun buildModels() {
        // Each row id comes from ratingValue, for example star_count_item_5 for five stars, so
        // Epoxy tells rows apart by their rating.
        ratingItemList.forEach { starCount ->
            ReviewRatingItemHolder_()
                .id("star_count_item_${starCount.ratingValue}")
                .starsCount(starCount)
                .onSelectedStarsCountClickListener { mFilterReviewsContract.onSelectedStarsCountClickListener(it) }
                .addTo(this)
        }
    }

    fun setRatingItemList(starsCountList: List<StarsCount>){
        ratingItemList = starsCountList
        requestModelBuild()
    }

    /**
     * Implemented by the host, which receives the rating value of the tapped row.
     */
    interface FilterReviewsContract {
        fun onSelectedStarsCountClickListener(rateValue: Int)
    }
}
