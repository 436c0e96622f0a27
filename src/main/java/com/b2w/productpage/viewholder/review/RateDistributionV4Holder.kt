/*
 * Renders one row of a star-rating distribution as an Epoxy model that binds through view binding.
 * On bind, the row picks its background and bar drawable from the selected flag. It fills the bar
 * from starsCount.count over totalReviews and shows starsCount.percentage as text, or "0" when
 * that text is empty. It then prints the star value and wires a click that reports
 * starsCount.ratingValue through onRateClick. starsCount is lateinit, so it must be set before
 * bind runs.
 */
package com.b2w.productpage.viewholder.review

import android.annotation.SuppressLint
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderRateDistributionV4Binding
import com.b2w.productpage.model.review.StarsCount
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
abstract class RateDistributionV4Holder :
    BaseBindingEpoxyModel<HolderRateDistributionV4Binding>(HolderRateDistributionV4Binding::inflate) {

    @EpoxyAttribute
    lateinit var starsCount: StarsCount

    @EpoxyAttribute
    var totalReviews: Int = 0

    @EpoxyAttribute
    var totalCommentaries: Int = 0

    @EpoxyAttribute
    var onRateClick: ((Int) -> Unit)? = null

    @EpoxyAttribute
    var showOnAllReviewScreen: Boolean = false

    override fun bind(binding: HolderRateDistributionV4Binding) {
        with(binding) {
            setupViewSelected(rbStars, pbRatingPercent)
            setRatingBarPercentage(pbRatingPercent, tvRatingsCount, guidelineRatingDistribution)
            // This must run after setRatingBarPercentage, because an empty percentage written
            // there is what gets replaced by "0".
            setEmptyOrNullValuesToZero(tvRatingsCount)
            setNumberOfStars(tvNumberStars)
            setListeners(rateDistributionContainer, containerRate)
        }
    }

    private fun setListeners(rateDistributionContainer: ConstraintLayout, containerRate: ConstraintLayout) {
        rateDistributionContainer.setOnClickListener {
            onRateClick?.invoke(starsCount.ratingValue)
        }

        // The row is clickable and fully opaque only if it has reviews and either six or more
        // commentaries exist or it is on the all-reviews screen. For example, count 3 with 4
        // commentaries is dimmed on the product page but enabled on the all-reviews screen, and
        // count 0 is always dimmed. The listener stays attached either way; disabling the
        // container keeps it from firing.
        if (starsCount.count > 0 && (totalCommentaries >= 6 || showOnAllReviewScreen)) {
            containerRate.alpha = 1f
            rateDistributionContainer.isEnabled = true
        } else {
            containerRate.alpha = 0.7f
            rateDistributionContainer.isEnabled = false
        }
    }

    /**
     * Both branches set both views, so a recycled row never keeps the selected look of an earlier
     * item.
     */
    private fun setupViewSelected(rbStars: ConstraintLayout, pbRatingPercent: ProgressBar) {
        if (starsCount.selected) {
            rbStars.setBackgroundResource(R.drawable.bg_rating_count_distribution)
            pbRatingPercent.progressDrawable = ContextCompat.getDrawable(
                pbRatingPercent.context,
                R.drawable.rectangular_progress_shape_black_stroke
            )
        } else {
            rbStars.setBackgroundResource(R.drawable.bg_bit_medium_gray_rounded_corners_56_stroke_1)
            pbRatingPercent.progressDrawable = ContextCompat.getDrawable(
                pbRatingPercent.context,
                R.drawable.rectangular_progress_shape
            )
        }
    }

    private fun setNumberOfStars(numberStars: TextView) {
        numberStars.text = starsCount.ratingValue.toString()
    }

    private fun setEmptyOrNullValuesToZero(ratingsCount: TextView) {
        if (ratingsCount.text.isNullOrEmpty()) {
            ratingsCount.text = "0"
        }
    }

    private fun setRatingBarPercentage(ratingProgressBar: ProgressBar, ratingsCount: TextView,
                                       guideline: Guideline) {
        ratingProgressBar.progress = progressValue(starsCount.count, totalReviews)
        ratingsCount.text = starsCount.percentage

        // The guideline is fixed at 85% of its parent whatever the data. The params are assigned
        // back so the changed guidePercent is applied.
        val percentage = 0.85f
        val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.guidePercent = percentage
        guideline.layoutParams = layoutParams
    }

    /**
     * Share of reviews with this star value, from 0 to 100. For example, 3 of 8 gives 0.375 × 100
     * = 37.5, which rounds to 38. A totalReviews of 0 gives 0.
     */
    private fun progressValue(count: Int, totalReviews: Int): Int {
        if (totalReviews == 0) return 0
        return ((count.toFloat() / totalReviews) * MAX_PROGRESS).roundToInt()
    }

    companion object {
        private const val MAX_PROGRESS = 100
    }
}
