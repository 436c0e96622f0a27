package com.b2w.productpage.controller

import android.graphics.Color
import android.view.Gravity
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.group
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.viewholder.cardNavigationButtonHolder
import com.b2w.productpage.viewholder.sellerReputationHolder
import com.b2w.productpage.viewholder.qna.redButtonWithTitleHolder
import com.b2w.productpage.viewholder.review.noReviewOrQnaV3Holder
import com.b2w.productpage.viewholder.review.rateDistributionV4Holder
import com.b2w.productpage.viewholder.review.reviewItemCommentaryV4Holder
import com.b2w.productpage.viewholder.review.reviewScoreV4Holder
import com.b2w.productpage.viewholder.review.topTitleWithFilterV4Holder
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.uicomponents.spacingHolder
import com.b2w.uicomponents.textHolderV2

// Epoxy controller that builds the product page.
class ProductPageController(
    private val productPageListener: ProductPageListener,
    private val configHelper: PDPConfigHelper
) : EpoxyController(), ISpaceyController {

    // Data
    private lateinit var mProduct: Product
    private var mReview: Review? = null
    private var hasReviewsError = false
    private var isLoadingReviews = false

    private fun setClickAction() {
        // The synopsis action wins whenever it applies; otherwise the description opens with its
        // title resource.
        if (shouldRenderSynopsis()) {
            productPageListener.onSynopsisReadMoreListener()
        } else {
            productPageListener.onDescriptionClick(getDescriptionTitleResource())
        }
    }

    private fun renderSellerReputation() {
        // Nothing is drawn when the flag is off or the product has no seller.
        if (!configHelper.sellerReputationEnabled) return

        mProduct.seller?.let {
            spacingHolder {
                id("seller_reputation_top_margin")
                // 16 + 8 gives a 24 top margin.
                height(16 + 8)
            }

            sellerReputationHolder {
                id("seller_reputation")
                seller(it)
                horizontalMargin(16)
                overrideHorizontalMargin(true)
                onSellerReputationButtonListener(productPageListener::onSellerReputationButtonClick)
                onSellerPageClickListener(productPageListener::onSellerPageClick)
                // Both click listeners are set regardless; this flag alone decides whether the
                // seller page link is active.
                shouldEnableClick(configHelper.shouldSetSellerPageLink)
            }
        }
    }

    private fun renderReviews() {
        if (!configHelper.reviewEnabled) return

        renderReviewsTopicTitle()

        spacingHolder {
            id("review_top_items_margin_bottom")
            height(12)
        }

        when {
            // An error takes precedence over loading, and nothing below the title and margin is
            // drawn when there is neither and no review is set.
            hasReviewsError -> renderReviewError()
            isLoadingReviews -> renderLoadingShimmer()
            else -> mReview?.let { if (configHelper.reviewV4AbTestEnabled) renderReviewV4(it) else renderReviewV3(it) }
        }
    }

    private fun renderReviewV4(review: Review) {

        group {

            id("review_group")
            layout(R.layout.card_view)

            // When commentaries is null the group gets its card layout but no child models.
            review.commentaries?.let { commentariesList ->

                if ((review.overallRating == 0.0 && commentariesList.isEmpty()) || review.totalReviews == 0) {

                    handleProductWithoutReviewsOrCommentary(
                        R.string.no_reviews_yet, R.string.help_people_do_first_review
                    )
                } else {

                    renderTopReviewInfo(review)

                    renderRatingDistribution(review, commentariesList)

                    // This branch is only reached with a non-null list, so it fires on an empty
                    // list with a non-zero rating or total.
                    if (review.commentaries.isNullOrEmpty()) {
                        handleProductWithoutReviewsOrCommentary(
                            R.string.no_commentary_title_v3, R.string.no_commentary_v3
                        )
                    } else {
                        // Renders Title Field
                        renderTopTitleFilter(review.filteredResults)

                        // Renders commentaries
                        renderCommentaries(commentariesList)
                    }

                    // Renders navigation button
                    renderNavigationButton(commentariesList)
                }
            }
        }
    }

    private fun GroupModelBuilder.renderNavigationButton(commentariesList: List<Commentary>) {
        // The button appears once the shown commentaries reach the preview limit, including
        // exactly at the limit, since more may exist beyond the preview.
        if (commentariesList.size >= configHelper.reviewPreviewsLimit) {

            cardNavigationButtonHolder {
                id("review_more_rating_button_holder")
                title(R.string.v2_show_more_reviews)
                onClickListener { productPageListener.onAllReviewsClick() }
            }
        }
    }

    private fun GroupModelBuilder.renderCommentaries(commentaries: List<Commentary>) {
        commentaries.forEachIndexed { _, commentary ->

            reviewItemCommentaryV4Holder {
                id(commentary.id)
                commentary(commentary)
                liked(commentary.liked)
                disliked(commentary.disliked)
                positiveFeedbackCount(commentary.positiveFeedbackCount)
                negativeFeedbackCount(commentary.negativeFeedbackCount)
                feedbackClick(productPageListener::onReviewFeedbackClick)
                seeMoreListener(productPageListener::onSeeMoreReviewClick)
                onTooltipReviewCommentary(productPageListener::onTooltipReviewCommentaryClick)
            }

            spacingHolder {
                // The commentary id is appended so each margin gets its own Epoxy id; a fixed id
                // would repeat once per commentary.
                id("review_item_bottom_margin${commentary.id}")
                height(16).color(Color.WHITE)
            }
        }
    }

    /**
     * The count shown is whatever the caller passes in; renderReviewV4 passes filteredResults.
     */
    private fun GroupModelBuilder.renderTopTitleFilter(reviewTotal: Int) {

        topTitleWithFilterV4Holder {
            id("review_top_title")
            onFilterClick(productPageListener::onReviewFilterClick)
        }

        spacingHolder {
            id("review_top_filter_top_margin")
            height(16).color(Color.WHITE)
        }

        // The singular label is used only for exactly 1; zero and every other count take the
        // plural, e.g. 0 gives "0 comentários".
        reviewTotal.apply {
            if (this == 1) {
                textHolderV2 {
                    id("total_commentary_text")
                    textString("$reviewTotal comentário")
                    alignText(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    textColor(R.color.support_dark_20)
                }
            } else {
                textHolderV2 {
                    id("total_commentary_text")
                    textString("$reviewTotal comentários")
                    alignText(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    textColor(R.color.support_dark_20)
                }
            }
        }

        spacingHolder {
            id("total_commentary_text_bottom_margin")
            height(16).color(Color.WHITE)
        }
    }

    private fun GroupModelBuilder.renderRatingDistribution(
        review: Review,
        commentariesList: List<Commentary>
    ) {
        group {
            id("rate_distribution_group")
            layout(R.layout.group_rate_distribution)

            review.rateDistribution?.sortedByDescending { it.stars }?.forEachIndexed { i, starsCount ->
                rateDistributionV4Holder {
                    // The index refers to the order after sorting by stars, highest first, not the
                    // order in rateDistribution.
                    id("Rating $i")
                    starsCount(starsCount)
                    totalReviews(review.totalReviews)
                    // Each row gets both the overall review total and the number of commentaries
                    // loaded here.
                    totalCommentaries(commentariesList.size)
                    onRateClick(productPageListener::onRateClick)
                }

                spacingHolder {
                    id("rate_distribution_bottom_margin${starsCount}")
                    height(8)
                }
            }

            spacingHolder {
                id("rate_distribution_group_bottom_margin")
                height(16)
            }
        }
    }

    private fun GroupModelBuilder.renderTopReviewInfo(review: Review) {

        // The question button is added here only with commentaries; the empty-commentary path adds
        // its own under the same id, so only one of them appears.
        if (!review.commentaries.isNullOrEmpty()) {
            redButtonWithTitleHolder {
                id("question_button")
                onButtonClickListener { productPageListener.onReviewClick() }
                showHeader(false)
                buttonText(R.string.review_button_msg)
                buttonTitleResource(R.string.v2_qna_header_no_questions)
            }
        }

        spacingHolder {
            id("review_button_margin_bottom")
            height(16).color(Color.WHITE)
        }

        reviewScoreV4Holder {
            id("reviews_score")
            overallRating(review.overallRating)
            totalReviews(review.totalReviews)
        }

        spacingHolder {
            id("review_score_bottom_margin")
            height(16).color(Color.WHITE)
        }
    }

    private fun GroupModelBuilder.handleProductWithoutReviewsOrCommentary(title: Int, subTitle: Int) {

        noReviewOrQnaV3Holder {
            id("no_reviews_or_commentary")
            titleText(title)
            subTitleText(subTitle)
        }

        redButtonWithTitleHolder {
            id("question_button")
            onButtonClickListener { productPageListener.onReviewClick() }
            showHeader(false)
            buttonText(R.string.review_button_msg)
            buttonTitleResource(R.string.v2_qna_header_no_questions)
        }

        spacingHolder {
            id("review_button_margin_bottom")
            height(16).horizontalMargin(8)
        }
    }

}
