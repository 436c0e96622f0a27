/*
 * Epoxy model for the "no reviews" or "no commentary" empty state. Holder.bindView looks up the
 * views once and caches them. bind then fills them from noCommentary and applies horizontalMargin
 * as start and end margins.
 */
package com.b2w.productpage.viewholder.review

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.extensions.setDefaultRatingColor
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass(layout = R.layout.holder_no_reviews)
abstract class NoReviewOrCommentaryHolder : EpoxyModelWithHolder<NoReviewOrCommentaryHolder.Holder>() {

    @EpoxyAttribute
    var horizontalMargin: Int = 0

    @EpoxyAttribute
    var noCommentary: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        // With no commentary the rating bar is hidden. With no reviews it stays visible at zero
        // stars, and the matching text is shown.
        if (noCommentary) {
            holder.ratingBar.visibility = View.GONE
            holder.textNoReviewsOrNoCommentary.setTextWithHtmlFormat(holder.mContext.getString(R.string.no_commentary))
        } else {
            holder.textNoReviewsOrNoCommentary.setTextWithHtmlFormat(holder.mContext.getString(R.string.no_reviews))
            holder.ratingBar.visibility = View.VISIBLE
            holder.ratingBar.rating = 0f
        }
        // Applied in both branches, so the colour is reset even when the bar is hidden.
        holder.ratingBar.setDefaultRatingColor()

        // Assumes the parent supplies MarginLayoutParams, otherwise the cast throws. Reassigning
        // layoutParams makes the new margins take effect, and horizontalMargin is converted by
        // getDp before use.
        holder.view.layoutParams = (holder.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.marginStart = horizontalMargin.getDp()
            this.marginEnd = horizontalMargin.getDp()
        }
    }

    /**
     * Every field is lateinit and is filled in bindView, which must run before bind reads it.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var mContext: Context
        lateinit var view: ConstraintLayout
        lateinit var ratingBar: RatingBar
        lateinit var textNoReviewsOrNoCommentary: TextView

        override fun bindView(itemView: View) {
            view = itemView.findViewById(R.id.no_reviews_container)
            ratingBar = (itemView.findViewById(R.id.rating_bar) as RatingBar)
            textNoReviewsOrNoCommentary = itemView.findViewById(R.id.text_no_reviews_or_no_commentary)
            mContext = itemView.context
        }
    }
}
