/*
 * Builds the V3 review-count header through view binding. bind first applies margins, the
 * background and the top divider, and then writes the count text. setupCount picks a plural or
 * plain string from onlyReviewScoreTitle, from whether ratingStarSelected is empty and from
 * totalCommentaryScore. In the two no-comment cases it swaps in a background with rounded bottom
 * corners. Because setupViewLayout resets the background on every bind, a reused view loses that
 * override before the text is chosen again.
 */
package com.b2w.productpage.viewholder.review

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.V3HolderReviewScoreCountBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class ReviewScoreCountV3Holder() :
    ViewBindingEpoxyModelWithHolder<V3HolderReviewScoreCountBinding>() {

    @EpoxyAttribute
    var totalReviewScore: Int = 0

    @EpoxyAttribute
    var onlyReviewScoreTitle: Boolean = false

    @EpoxyAttribute
    var totalCommentaryScore: Int = 0

    @EpoxyAttribute
    var showDividerTopMask: Boolean = false

    @EpoxyAttribute
    var showBackgroundWithStroke: Boolean = false

    /**
     * An empty value means no star filter. Any non-empty value only routes to the filtered strings
     * and is never shown.
     */
    @EpoxyAttribute
    var ratingStarSelected: String = ""

    override fun V3HolderReviewScoreCountBinding.bind() {
        setupViewLayout(root, dividerTopMask)
        setupCount(totalReviewsOrCommentary, root)
    }

    override fun getDefaultLayout(): Int = R.layout.v3_holder_review_score_count

    private fun setupViewLayout(root: ConstraintLayout, dividerTopMask: View) {
        // The cast throws unless the parent supplies margin layout params. horizontalMargin is
        // converted with dp and applied to both sides.
        val params = (root.layoutParams as ViewGroup.MarginLayoutParams)
        val context = root.context
        params.marginStart = horizontalMargin.dp
        params.marginEnd = horizontalMargin.dp
        // The params are assigned back so that the edited margins take effect.
        root.layoutParams = params

        if (showBackgroundWithStroke) {
            root.background = ContextCompat.getDrawable(root.context, R.drawable.bg_white_gray_stroke_1)
        } else {
            root.background = ContextCompat.getDrawable(root.context, R.color.white)
        }

        dividerTopMask.setVisible(showDividerTopMask)
    }

    private fun setupBackgroundWithCorners(root: ConstraintLayout) {
        root.background = ContextCompat.getDrawable(root.context, R.drawable.bg_white_with_bottom_corners_16_gray_stroke_1)
    }

    private fun setupCount(totalReviewsOrCommentary: AppCompatTextView, root: ConstraintLayout) {
        // onlyReviewScoreTitle takes priority over every filter and comment check that follows.
        if (onlyReviewScoreTitle) {
            // totalReviewScore serves as both the plural quantity and the format argument, so a
            // value of 1 selects the singular form.
            totalReviewsOrCommentary.text = totalReviewsOrCommentary.context.resources.getQuantityString(
                R.plurals.reviews_total_only_score_title,
                totalReviewScore,
                totalReviewScore
            )
        } else if (ratingStarSelected.isEmpty() && totalCommentaryScore > 0) {
            totalReviewsOrCommentary.text = totalReviewsOrCommentary.context.resources.getQuantityString(
                R.plurals.reviews_total_only_commentaries_title,
                totalCommentaryScore,
                totalCommentaryScore
            )
        } else if (ratingStarSelected.isEmpty() && totalCommentaryScore == 0) {
            totalReviewsOrCommentary.text = totalReviewsOrCommentary.context.resources.getString(
                R.string.no_commentary_title_v3
            )
            setupBackgroundWithCorners(root)
        } else if (totalCommentaryScore > 0) {
            totalReviewsOrCommentary.text = totalReviewsOrCommentary.context.resources.getQuantityString(
                R.plurals.reviews_total_commentaries_filtered,
                totalReviewScore,
                totalReviewScore, totalCommentaryScore, totalCommentaryScore
            )
        } else {
            totalReviewsOrCommentary.text = totalReviewsOrCommentary.context.resources.getQuantityString(
                R.plurals.reviews_total_no_commentaries_filtered,
                totalReviewScore,
                totalReviewScore
            )
            setupBackgroundWithCorners(root)
        }
    }
}
