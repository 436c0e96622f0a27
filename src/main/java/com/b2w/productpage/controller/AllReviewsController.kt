/*
 * Builds the Epoxy models for a product's full review list. It renders a header with the rating
 * summary, the per-star distribution and a sort button, then one row per paginated Commentary.
 * Setters store state, and the review and sort-text setters also request a model rebuild. Click
 * events go to the AllReviewsContract, which clearReferences drops, so any contract access after
 * that throws.
 */
package com.b2w.productpage.controller

import android.graphics.Color
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedControllerWithTopItems
import com.b2w.productpage.R
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.viewholder.reviewItemHolder
import com.b2w.productpage.viewholder.review.rateDistributionHolder
import com.b2w.productpage.viewholder.review.ratingInfoHolder
import com.b2w.productpage.viewholder.review.sortReviewsHolder
import com.b2w.uicomponents.spacingHolder

class AllReviewsController(contract: AllReviewsContract?) : EpoxyPaginatedControllerWithTopItems<Commentary>(contract) {

    /**
     * Stays empty until setProductId is called. That setter requests no rebuild, so the id must be
     * set before models are built for every review row to receive it.
     */
    private var productId = ""
    private var allReviewsContract: AllReviewsContract? = contract
    private var review: Review? = null

    /**
     * Shown on the sort button until setReviewSortText replaces it; each replacement triggers a
     * rebuild so the button text updates.
     */
    private var reviewSortText = "avaliações mais recentes"

    // Fails fast once the references have been cleared
    private val mAllReviewsContract: AllReviewsContract
        get() = allReviewsContract!!

    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun setReview(review: Review?) {
        this.review = review
        // The rebuild is what makes the header reflect the new review. Passing null leaves only
        // the rating info row, because the distribution block and sort button depend on review.
        requestModelBuild()
    }

    fun setReviewSortText(sortType: String) {
        reviewSortText = sortType
        requestModelBuild()
    }

    override fun clearReferences() {
        super.clearReferences()
        allReviewsContract = null
    }

    override fun renderTopItems() {

        ratingInfoHolder {
            id("rating_info_all_reviews")
            review(review)
            // The lambda reads mAllReviewsContract only when clicked, so a click after
            // clearReferences throws instead of reaching a dropped contract.
            reviewClick { mAllReviewsContract.onReviewClick() }
        }

        review?.rateDistribution?.let {
            // The distribution block and the sort button appear only when rateDistribution is
            // present and totalReviews is not zero; otherwise only the rating info is rendered.
            if (review?.totalReviews != 0) {
                spacingHolder {
                    id("rate_distribution_margin_top")
                    height(8)
                }
                spacingHolder {
                    id("padding_top_rate_distribution")
                    height(8)
                    color(Color.WHITE)
                    horizontalMargin(8)
                }
                // Rows are ordered by ratingValue descending and keyed by position. With values 1
                // to 5, the 5-star row gets id "Rating 0" and the 1-star row gets "Rating 4".
                for ((n, value) in it.sortedByDescending { v -> v.ratingValue }.withIndex()) {
                    rateDistributionHolder {
                        id("Rating $n")
                        starsCount(value)
                        // Every distribution row also receives the overall totalReviews alongside
                        // its own entry.
                        review?.let { review -> totalReviews(review.totalReviews) }
                    }
                }
                spacingHolder {
                    id("padding_bottom_rate_distribution")
                    height(8)
                    color(Color.WHITE)
                    horizontalMargin(8)
                }

                sortReviewsHolder {
                    id("filter_button")
                    sortClick { mAllReviewsContract.onSortReviewClick() }
                    sortTypeText(reviewSortText)
                }
            }
        }
    }

    override fun renderPaginatedHolder(item: Commentary, index: Int) {
        // The first paginated item gets no divider line; every later item shows one.
        val showDividerLine = index != 0
        reviewItemHolder {
            id(item.id)
            showDividerLine(showDividerLine)
            productId(productId)
            commentary(item)
            liked(item.liked)
            disliked(item.disliked)
            positiveFeedbackCount(item.positiveFeedbackCount)
            negativeFeedbackCount(item.negativeFeedbackCount)
            // These bound references read mAllReviewsContract while the model is built, not when
            // clicked, so a build after clearReferences throws immediately.
            feedbackClick(mAllReviewsContract::onFeedbackClick)
            toggleCommentaryExpandedState(mAllReviewsContract::onExpandReviewCommentaryClick)
        }
    }

    override fun getPagingErrorMessage(): Int = R.string.qna_paginated_list_error_message

    interface AllReviewsContract : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        fun onFeedbackClick(contentId: String, vote: String, callback: (Boolean) -> Unit)
        fun onExpandReviewCommentaryClick(id: String)
        fun onReviewClick()
        fun onSortReviewClick()
    }
}
