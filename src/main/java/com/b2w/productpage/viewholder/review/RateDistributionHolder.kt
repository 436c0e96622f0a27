/*
 * Epoxy model that draws one star level's row of a rating distribution: a star bar, a progress bar
 * sized by that level's share of totalReviews, and a percentage label. bind runs its steps in a
 * set order. It fills the views that the Holder looked up, then puts "0" into an empty label, then
 * sets up the click. The row is clickable only when the level has reviews and a callback is set,
 * and a click sends the callback the star value read back from the RatingBar.
 */
package com.b2w.productpage.viewholder.review

import android.view.View
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.extensions.setDefaultRatingColor
import com.b2w.productpage.model.review.StarsCount
import kotlin.math.roundToInt

abstract class RateDistributionHolder : EpoxyModelWithHolder<RateDistributionHolder.Holder>() {

    /**
     * Must be assigned before bind runs, because every step reads it.
     */
    lateinit var starsCount: StarsCount

    /**
     * Divisor for the progress share; if left at 0, the bar shows 0.
     */
    var totalReviews: Int = 0

    var onRateClick: ((Int) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.view_rate_distribution

    override fun bind(holder: Holder) {
        holder.rating.setDefaultRatingColor()
        setRatingBarPercentage(holder, starsCount)
        setNumberOfStars(holder)
        setEmptyOrNullValuesToZero(holder)
        setListeners(holder)
    }

    private fun setListeners(
        holder: Holder
    ) {
        if (starsCount.count > 0) {
            holder.container.alpha = 1F
            if (onRateClick != null) {
                holder.view.isEnabled = true
                holder.view.setOnClickListener {
                    // Reads the star value back from the RatingBar at click time and truncates it,
                    // so a rating of 4.0 passes 4.
                    onRateClick!!(holder.rating.rating.toInt())
                }
            } else {
                holder.view.isEnabled = false
            }
        } else {
            // Both branches set alpha and isEnabled because Epoxy reuses views, so a row without
            // reviews must not keep the previous item's enabled state.
            holder.container.alpha = 0.5F
            holder.view.isEnabled = false
        }
    }

    private fun setNumberOfStars(
        holder: Holder
    ) {
        holder.rating.rating = starsCount.ratingValue.toFloat()
    }

    private fun setRatingBarPercentage(
        holder: Holder,
        starsCount: StarsCount
    ) {
        holder.ratingProgressBar.progress = progressValue(
            count = starsCount.count,
            totalReviews = totalReviews
        )
        holder.ratingsCount.text = starsCount.percentage

        val params = holder.guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.85f // range: 0 <-> 1
        holder.guideline.layoutParams = params
    }

    private fun progressValue(
        count: Int,
        totalReviews: Int
    ): Int {
        // Skips the division when the total is zero, since 0/0f gives NaN, which roundToInt throws
        // on.
        if (totalReviews == 0) return 0
        // For example, count 1 of totalReviews 3 gives 33.33, which rounds to 33.
        return ((count.toFloat() / totalReviews.toFloat()) * 100).roundToInt()
    }

    private fun setEmptyOrNullValuesToZero(
        holder: Holder
    ) {
        // Runs after setRatingBarPercentage has copied in starsCount.percentage, so an empty or
        // null percentage shows as 0.
        if (holder.ratingsCount.text.isNullOrEmpty()) {
            holder.ratingsCount.text = "0"
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var view: ConstraintLayout
        lateinit var container: ConstraintLayout
        lateinit var rating: RatingBar
        lateinit var ratingProgressBar: ProgressBar
        lateinit var ratingsCount: TextView
        lateinit var guideline: Guideline

        /**
         * Looks up each view once; bind reads these lateinit fields and would throw if it ran
         * before this.
         */
        override fun bindView(itemView: View) {
            view = itemView.findViewById(R.id.rate_distribution_container)
            container = itemView.findViewById(R.id.container_rate)
            rating = itemView.findViewById(R.id.rb_stars)
            ratingProgressBar = itemView.findViewById(R.id.pb_rating_percent)
            ratingsCount = itemView.findViewById(R.id.tv_ratings_count)
            guideline = itemView.findViewById(R.id.guideline_rating_distribution)
        }
    }
}
