/*
 * An Epoxy model that fills a product page rating card with review count, average stars,
 * recommendation percentage and a "write a review" button. bind calls setupReview, which picks the
 * filled or empty state from totalReviews and, for the filled state, hands off to setReview. It
 * then shows the button per PDPConfigHelper and wires its click to reviewClick. Holder looks up
 * the views once and keeps the context and resources those helpers use.
 */
package com.b2w.productpage.viewholder.review

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.extensions.setDefaultRatingColor
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.utils.PDPConfigHelper
import com.b2w.utils.extensions.setVisible

import kotlin.math.roundToInt

abstract class RatingInfoHolder : EpoxyModelWithHolder<RatingInfoHolder.Holder>() {

  var review: Review? = null

  /**
   * Must be assigned before the button is tapped; an unset lateinit throws on access.
   */
  lateinit var reviewClick: () -> Unit

  override fun getDefaultLayout() = R.layout.holder_rating_info

  /**
   * When review is null, setupReview changes nothing, so the views keep their layout defaults or
   * state from an earlier bind of this holder.
   */
  override fun bind(holder: Holder) {
    setupReview(holder)

    holder.mReviewButton.setVisible(PDPConfigHelper.SUBMIT_PRODUCT_REVIEW_ENABLED)

    holder.mReviewButton.setOnClickListener {
      reviewClick()
    }

    holder.mReviewRatingBar.setDefaultRatingColor()
  }

  /**
   * Only reached from setupReview's zero branch. It hides the stars count and recommendation row
   * and shows the no-reviews message instead.
   */
  private fun setUnavailableReview(
    holder: Holder,
    review: Review?
  ) {
    review?.apply {
      if (totalReviews == 0) {
        holder.mRatingStarsCount.visibility = View.GONE
        holder.mRecommendationPercentLayout.visibility = View.GONE

        holder.mNoReviewsText.visibility = View.VISIBLE
      }
    }
  }

  private fun setReview(holder: Holder) {
    review?.apply {
      recommendationPercent?.apply {
        // A NaN percent hides the whole row. A null percent skips this block and leaves the row as
        // it was.
        if (this.isNaN()) {
          holder.mRecommendationPercentLayout.visibility = View.GONE
        } else {
          // Rounded before formatting, e.g. 87.6 is shown as 88.
          holder.mRecommendationPercent.text =
            holder.mContext.getString(
              R.string.recommendation_percent,
              this.roundToInt()
            )
        }
      }

      overallRating?.apply {
        // RatingBar needs a Float, while the format string gets the original value unchanged.
        holder.mReviewRatingBar.rating = this.toFloat()
        holder.mRatingStarsCount.text =
          holder.mContext.getString(
            R.string.rating_stars_count_message,
            this
          )
      }
    }
  }

  private fun setupReview(holder: Holder) {
    review?.apply {
      // Visibility is reset here because a recycled holder may still be hidden by an earlier
      // zero-review bind.
      if (this.totalReviews != 0) {
        holder.mReviewsCount.text =
          holder.mResources.getQuantityString(
            R.plurals.reviews_count_message,
            totalReviews,
            totalReviews
          )

        holder.mRatingStarsCount.visibility = View.VISIBLE
        holder.mRecommendationPercentLayout.visibility = View.VISIBLE
        holder.mNoReviewsText.visibility = View.GONE

        setReview(holder)
      } else {
        // Zero uses its own string rather than the plural resource.
        holder.mReviewsCount.text = holder.mResources.getString(R.string.reviews_count_case_zero)

        setUnavailableReview(holder, this@RatingInfoHolder.review)
      }
    }
  }

  inner class Holder : EpoxyHolder() {

    lateinit var mReviewsCount: TextView
    lateinit var mReviewRatingBar: RatingBar
    lateinit var mRatingStarsCount: TextView
    lateinit var mRecommendationPercentLayout: LinearLayout
    lateinit var mRecommendationPercent: TextView
    lateinit var mRecommendationPercentText: TextView
    lateinit var mReviewButton: Button
    lateinit var mContext: Context
    lateinit var mResources: Resources
    lateinit var mNoReviewsText: TextView

    /**
     * Runs once per holder, so fixed labels and the button color are set here rather than in every
     * bind.
     */
    override fun bindView(itemView: View) {
      mReviewsCount = itemView.findViewById(R.id.reviews_count)
      mReviewRatingBar = itemView.findViewById(R.id.review_rating_bar)
      mRatingStarsCount = itemView.findViewById(
        R.id.rating_stars_count
      )
      mRecommendationPercentLayout =
        itemView.findViewById(R.id.recommendation_percent_layout)
      mRecommendationPercent = itemView.findViewById(
        R.id.recommendation_percent
      )
      mRecommendationPercentText = itemView.findViewById(
        R.id.recommendation_percent_text
      )
      mReviewButton = itemView.findViewById(R.id.review_button)
      mNoReviewsText = itemView.findViewById(R.id.no_reviews_text)

      mReviewButton.setTextColor(
        ContextCompat.getColor(
          itemView.context,
          R.color.color_primary
        )
      )

      mRecommendationPercentText.text =
        itemView.resources.getString(R.string.recommendation_percent_message)
      mReviewButton.text = itemView.resources.getString(R.string.review_button_msg)
      mNoReviewsText.text = itemView.resources.getString(R.string.no_reviews_message)

      mContext = itemView.context
      mResources = itemView.resources
    }
  }
}
