/*
 * Epoxy model, built on view binding, that draws one star level's row in the rating distribution:
 * its star chip, share bar, percentage label and star number. bind styles the row for
 * starsCount.selected, fills the bar and label, puts "0" into an empty label, writes the star
 * number, and then decides whether the row is clickable; unbind drops the click listener. A row is
 * clickable only when it has reviews, a callback is set, and either totalCommentaries is at least
 * 6 or showOnAllReviewScreen is true. A click passes starsCount.ratingValue to the callback.
 */
package com.b2w.productpage.viewholder.review

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderRateDistributionBinding
import com.b2w.productpage.model.review.StarsCount
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import kotlin.math.roundToInt

abstract class RateDistributionV3Holder :
    ViewBindingEpoxyModelWithHolder<V3HolderRateDistributionBinding>() {

    lateinit var starsCount: StarsCount

    var totalReviews: Int = 0
    /**
     * Compared against 6 in setListeners to decide whether rows outside the all-reviews screen can
     * be clicked.
     */
    var totalCommentaries: Int = 0
    var onRateClick: ((Int) -> Unit)? = null
    var showOnAllReviewScreen: Boolean = false

    override fun V3HolderRateDistributionBinding.bind() {
        setupViewSelected(rbStars, pbRatingPercent, tvRatingsCount)
        setRatingBarPercentage(pbRatingPercent, tvRatingsCount, guidelineRatingDistribution)
        setEmptyOrNullValuesToZero(tvRatingsCount)
        setNumberOfStars(tvNumberStars)
        setListeners(rateDistributionContainer, containerRate)
    }

    override fun V3HolderRateDistributionBinding.unbind() {
        // Clears the listener so a reused view does not keep this model's lambda.
        rateDistributionContainer.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.v3_holder_rate_distribution

    private fun setListeners(
        rateDistributionContainer: ConstraintLayout,
        containerRate: ConstraintLayout
    ) {
        // For example, count 12 with totalCommentaries 5 and showOnAllReviewScreen false dims the
        // row to 0.7 and disables it; with showOnAllReviewScreen true, the same row stays active.
        if (starsCount.count <= 0 || (totalCommentaries < 6 && !showOnAllReviewScreen)) {
            containerRate.alpha = 0.7F
            rateDistributionContainer.isEnabled = false
            return
        }
        containerRate.alpha = 1F
        // Copied to a local val so the null check smart-casts it and no !! is needed inside the
        // listener.
        val onRateClickItem = onRateClick
        if (onRateClickItem != null) {
            rateDistributionContainer.isEnabled = true
            rateDistributionContainer.setOnClickListener {
                onRateClickItem(starsCount.ratingValue)
            }
        } else {
            rateDistributionContainer.isEnabled = false
        }
    }

    private fun setupViewSelected(
        rbStars: ConstraintLayout,
        pbRatingPercent: ProgressBar,
        tvRatingsCount: TextView
    ) {
        // Each branch sets all three views, so a reused view never keeps the other state's
        // drawable or text color.
        if (starsCount.selected) {
            rbStars.run {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_black_rounded_corners_56_stroke_1
                )
            }
            pbRatingPercent.run {
                progressDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.rectangular_progress_shape_black_stroke
                )
            }
            tvRatingsCount.run {
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        } else {
            rbStars.run {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_bit_medium_gray_rounded_corners_56_stroke_1
                )
            }
            pbRatingPercent.run {
                progressDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.rectangular_progress_shape
                )
            }
            tvRatingsCount.run {
                setTextColor(ContextCompat.getColor(context, R.color.text_dark_light))
            }
        }
    }

    private fun setNumberOfStars(numberStars: AppCompatTextView) {
        numberStars.run {
            val ratingValue = starsCount.ratingValue

            // ratingValue is an Int here, so for example 4 shows as "4".
            text = "$ratingValue"
        }
    }

    private fun setEmptyOrNullValuesToZero(ratingsCount: TextView) {
        // Must run after setRatingBarPercentage, which overwrites the label with
        // starsCount.percentage.
        if (ratingsCount.text.isNullOrEmpty()) {
            ratingsCount.text = "0"
        }
    }

    private fun setRatingBarPercentage(
        ratingProgressBar: ProgressBar,
        ratingsCount: TextView,
        guideline: Guideline
    ) {

        ratingProgressBar.progress = progressValue(
            count = starsCount.count,
            totalReviews = totalReviews
        )
        ratingsCount.text = starsCount.percentage

        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0.85f // range: 0 <-> 1
        guideline.layoutParams = params
    }

    private fun progressValue(
        count: Int,
        totalReviews: Int
    ): Int {
        // A zero total returns 0 instead of dividing; otherwise, for example, count 2 of 8 gives
        // 25.
        if (totalReviews == 0) return 0
        return ((count.toFloat() / totalReviews.toFloat()) * 100).roundToInt()
    }
}
