/*
 * Shows the overall average as text and as stars, plus a pluralized count of reviews. The lambda
 * passed to the base class inflates the binding, and bind fills it from the two attributes.
 */
package com.b2w.productpage.viewholder.review

import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderReviewScoreV4Binding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel

/**
 * Epoxy holder that shows the rating average and the amount of reviews.
 */
abstract class ReviewScoreV4Holder :
    BaseBindingEpoxyModel<HolderReviewScoreV4Binding>({ inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean ->
        HolderReviewScoreV4Binding.inflate(inflater, container, attachToRoot)
    }) {

    @EpoxyAttribute
    var overallRating: Double = 0.0

    @EpoxyAttribute
    var totalReviews: Int = 0

    override fun bind(binding: HolderReviewScoreV4Binding) {
        with(binding) {
            reviewsScore.text = reviewsScore.context.getString(R.string.reviews_count, overallRating.toFloat())
            scoreRatingBar.rating = overallRating.toFloat()

            // totalReviews is passed both as the quantity that picks the plural form under the
            // locale's rules and as the format argument, so the chosen wording also contains the
            // number.
            totalReviewsText.text = totalReviewsText.context.resources.getQuantityString(
                R.plurals.reviews_total_only_score_title, totalReviews, totalReviews)
        }
    }

}
