/*
 * Builds the summary sentence above a review list from the review totals and the selected star
 * filter, then paints the container with backgroundColor. When ratingStar is blank, titleScore
 * chooses a score-only title; otherwise text is written only when totalCommentaries is 0. When a
 * filter is present, removeCommaAfterWords reshapes ratingStar before it is inserted into the
 * chosen string. Each branch picks a singular or plural resource from the counts, and the Holder
 * keeps the item's context so bind can resolve strings.
 */
package com.b2w.productpage.viewholder.review

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

@EpoxyModelClass
abstract class ReviewScoreCountHolder : EpoxyModelWithHolder<ReviewScoreCountHolder.Holder>() {
    @EpoxyAttribute
    var totalScore: Int = 0

    @EpoxyAttribute
    var totalCommentaries: Int = 0

    @EpoxyAttribute
    var backgroundColor: Int = 0

    /**
     * A comma-separated list of selected ratings ending in a comma, such as "5,4,". Blank means no
     * filter.
     */
    @EpoxyAttribute
    var ratingStar: String = ""

    @EpoxyAttribute
    var titleScore: Boolean = false

    override fun getDefaultLayout() = R.layout.holder_review_score_count

    override fun bind(holder: Holder) {
        super.bind(holder)

        // With no filter, the titleScore path chooses between singular and plural only by whether
        // totalScore is 1.
        if (ratingStar.isBlank()) {
            if (titleScore) {
                if (totalScore == 1) {
                    holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_singular)
                } else {
                    holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total, totalScore.toString())
                }
            } else if (totalScore == 1 && totalCommentaries == 0) {
                holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_no_filter_no_comment_singular)
            } else if (totalCommentaries == 0) {
                holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_no_filter_no_comment, totalScore.toString())
            }
        } else {

            // For example, "5,4," becomes "5, 4" and "2," becomes "2".
            val ratingStarRemoveComma = removeCommaAfterWords(ratingStar)
            if (totalScore == 1 && totalCommentaries == 0) {
                holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_with_filter_no_comment_singular, ratingStarRemoveComma)
            } else if (totalCommentaries == 0) {
                holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_with_filter_no_comment, totalScore.toString(), ratingStarRemoveComma)
            } else if (totalScore == totalCommentaries) {
                // The && chain parses the rating only when both totals are 1. toIntOrNull gives a number
                // only if a single rating remains, e.g. "2," gives 2.
                if (totalScore == 1 && totalCommentaries == 1 && (removeCommaAfterWords(ratingStar).toIntOrNull()) == 1) {
                    holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_comment_and_score_total_singular_star)
                } else if (totalScore == 1 && totalCommentaries == 1 && (removeCommaAfterWords(ratingStar).toIntOrNull()) != 1) {
                    holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_comment_and_score_total_singular, ratingStarRemoveComma)
                } else {
                    holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_comment_and_score_total, totalScore.toString(), ratingStarRemoveComma)
                }
            } else if (removeCommaAfterWords(ratingStar).toIntOrNull() == 1) {
                holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_comment_single_star, totalScore.toString(), totalCommentaries.toString())
            } else {
                // Here totalCommentaries is non-zero and differs from totalScore. More than one
                // comment uses the plural string; otherwise the singular one is used.
                if (totalCommentaries > 1) {
                    holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_comment, totalScore.toString(), ratingStarRemoveComma, totalCommentaries.toString())
                } else {
                    holder.totalReviews.text = holder.currentContext.getString(R.string.reviews_score_total_comment_single_star_singular, totalScore.toString(), ratingStarRemoveComma)
                }
            }
        }
        // Runs after every branch, so the background is set even when no text was written.
        holder.container.setBackgroundColor(backgroundColor)
    }

    /**
     * Drops everything from the last comma on, then puts a space after each remaining comma. The
     * input needs at least one comma: without one, lastIndexOf returns -1 and substring throws.
     */
    private fun removeCommaAfterWords(ratingStar: String): String {
        return ratingStar.substring(0, ratingStar.lastIndexOf(",")).replace(",", ", ")
    }

    inner class Holder : EpoxyHolder() {
        lateinit var totalReviews: TextView
        /**
         * Taken from itemView in bindView so bind can call getString without a separate context.
         */
        lateinit var currentContext: Context
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            totalReviews = itemView.findViewById(R.id.total_reviews_or_commentary)
            container = itemView.findViewById(R.id.review_score_count_container)
            currentContext = itemView.context
        }
    }

}
