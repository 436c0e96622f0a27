/*
 * Shows an overall review average twice, as formatted text and as filled stars in a rating bar,
 * inside an Epoxy list. Epoxy calls the Holder's bindView once to look up the views and keep the
 * item's context. It then calls bind with the model's current overallRating to fill them, so bind
 * relies on those lateinit fields having been set first.
 */
package com.b2w.productpage.viewholder.review

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.extensions.setDefaultRatingColor

/**
 * Epoxy holder that shows the rating average as text and in a rating bar.
 */
abstract class ReviewScoreHolder : EpoxyModelWithHolder<ReviewScoreHolder.Holder>() {

    /**
     * Defaults to 0.0, which leaves every star of the rating bar unfilled until the caller sets a
     * value.
     */
    @EpoxyAttribute
    var overallRating: Double = 0.0

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) = with(holder) {
        super.bind(holder)
        val overallRatingFormatted = currentContext.getString(R.string.reviews_count, overallRating.toFloat())
        scoreText.text = overallRatingFormatted
        ratingBar.rating = overallRating.toFloat()
        ratingBar.setDefaultRatingColor()
    }

    inner class Holder : EpoxyHolder() {
        lateinit var scoreText: TextView
        lateinit var totalReviews: TextView
        lateinit var ratingBar: RatingBar
        lateinit var currentContext: Context

        override fun bindView(itemView: View) {
            itemView.apply {
                scoreText = findViewById(R.id.reviews_score)
                ratingBar = findViewById(R.id.score_rating_bar)
                currentContext = context
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.holder_product_reviews_score
}
