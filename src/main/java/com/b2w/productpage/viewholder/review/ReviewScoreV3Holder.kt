/*
 * Shows the overall review average as text and as a rating bar through a generated view binding
 * rather than a hand-written holder. The binding's bind extension passes its text view, rating bar
 * and root context to setupView. setupView reads overallRating for both views, so the text and the
 * stars show the same value.
 */
package com.b2w.productpage.viewholder.review

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderReviewsScoreBinding
import com.b2w.productpage.extensions.setDefaultRatingColor
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder

abstract class ReviewScoreV3Holder : ViewBindingEpoxyModelWithHolder<V3HolderReviewsScoreBinding>() {

    @EpoxyAttribute
    var overallRating: Double = 0.0

    override fun V3HolderReviewsScoreBinding.bind() {
        setupView(reviewsScore, scoreRatingBar, root.context)
    }

    @SuppressLint("SetTextI18n")
    private fun setupView(reviewsScore: AppCompatTextView, scoreRatingBar: RatingBar, currentContext: Context) {
        with(reviewsScore){
            val overallRatingFormatted = currentContext.getString(R.string.reviews_count, overallRating.toFloat())
            text = overallRatingFormatted
        }
        with(scoreRatingBar) {
            // RatingBar takes a Float, so a value such as 3.7 is converted to 3.7f before it is
            // shown.
            rating = overallRating.toFloat()
            setDefaultRatingColor()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.v3_holder_reviews_score

}
