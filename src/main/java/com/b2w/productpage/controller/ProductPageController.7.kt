package com.b2w.productpage.controller

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.b2w.productpage.R
import com.b2w.productpage.analytics.ReviewsAnalyticsHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.viewholder.HorizontalDividerV3Holder_
import com.b2w.productpage.viewholder.review.CardNavigationButtonV3Holder_
import com.b2w.productpage.viewholder.review.NoCommentaryV3Holder_
import com.b2w.productpage.viewholder.review.NoReviewOrQnaV3Holder_
import com.b2w.productpage.viewholder.review.RateDistributionV3Holder_
import com.b2w.productpage.viewholder.review.ReviewButtonV3Holder_
import com.b2w.productpage.viewholder.review.ReviewItemCommentaryV3Holder_
import com.b2w.productpage.viewholder.review.ReviewScoreCountV3Holder_
import com.b2w.productpage.viewholder.review.ReviewScoreV3Holder_
import com.b2w.productpage.viewholder.review.ReviewTitleV3Holder_
import com.b2w.productpage.viewholder.review.TopTitleWithFilterV3Holder_
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyRecommendationCarousel
import com.b2w.uicomponents.SpacingHolder_

/**
 * Epoxy controller for the product page. Every click is forwarded to productPageListener, and
 * Spacey components are received through ISpaceyController.
 */
class ProductPageController(private val productPageListener: ProductPageListener) : EpoxyController(),
                                     ISpaceyController
{
    private var recommendationCarouselComponents: List<SpaceyRecommendationCarousel>? = null

    private var mSpaceyRecommendationsComponents: List<SpaceyComponent>? = null

    // Builds the review card from one Review. There are three outcomes: an empty card when
    // commentaries is null, a "no reviews yet" prompt, or the full score, rate distribution and
    // commentary layout.
    private fun renderReviewV3(review: Review) {
        val reviewGroup = GroupModel_()
                .id("review_group")
                .layout(R.layout.card_view)

        // A null commentary list is handled apart from an empty one. Null adds the outer card with
        // nothing in it and skips every branch below. Empty still falls through to the condition
        // that follows.
        val commentaries: List<Commentary>? = review.commentaries
        if(commentaries == null) {
            add(reviewGroup)
            return
        }

        when {
            (review.overallRating == 0.0 && commentaries.isEmpty()) || (review.totalReviews == 0) -> {
                reviewGroup.apply {
                    add(
                            NoReviewOrQnaV3Holder_()
                                    .id("no_reviews_or_commentary")
                                    .titleText(R.string.no_reviews_yet)
                                    .subTitleText(R.string.help_people_do_first_review)
                    )
                }

                // The top gap here is 10, smaller than the 24 used in the other branch, because
                // the empty-state message sits directly above the button.
                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_button_margin_top")
                                    .height(10)
                                    .horizontalMargin(8)
                    )
                }

                reviewGroup.apply {
                    add(
                            ReviewButtonV3Holder_()
                                    .id("review_button")
                                    .onButtonClick {
                                        productPageListener.onReviewClick()
                                        // This analytics label differs from the one in the other
                                        // branches, which lets tracking tell a first-review tap
                                        // from a normal review tap.
                                        ReviewsAnalyticsHelper.trackReviewButtonProduct("primeira-avaliacao", "area-avaliacao", "Produto")
                                    }
                    )
                }

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_button_margin_bottom")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }
            }
            else -> {
                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_button_margin_top")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }

                reviewGroup.apply {
                    add(
                            ReviewButtonV3Holder_()
                                    .id("review_button")
                                    .onButtonClick {
                                        productPageListener.onReviewClick()
                                        ReviewsAnalyticsHelper.trackReviewButtonProduct("avaliar-produto", "area-avaliacao", "Produto")
                                    }
                    )
                }

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_button_margin_bottom")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }

                val reviewGroupWithStroke = GroupModel_()
                        .id("top_box_review_group_container_stroke_border")
                        .layout(R.layout.card_view_with_stroke)

                reviewGroupWithStroke.apply {
                    add(
                            TopTitleWithFilterV3Holder_()
                                    .id("review_top_title")
                                    .showScoreTitle(true)
                    )
                }

                reviewGroupWithStroke.apply {
                    add(
                            ReviewScoreV3Holder_()
                                    .id("reviews_score")
                                    .overallRating(review.overallRating)
                    )
                }

                reviewGroupWithStroke.apply {
                    add(
                            HorizontalDividerV3Holder_()
                                    .id("divider_review_score")
                                    .horizontalMargin(8)
                                    .overrideHorizontalMargin(true)
                                    .dividerColor(R.color.color_gray_secondary)
                    )
                }

                reviewGroupWithStroke.apply {
                    add(
                            ReviewScoreCountV3Holder_()
                                    .id("review_score_count")
                                    .onlyReviewScoreTitle(true)
                                    .totalReviewScore(review.totalReviews)
                    )
                }

                reviewGroupWithStroke.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_score_count_margin_bottom")
                                    .height(4)
                                    .horizontalMargin(8)
                    )
                }

                // The stroked score box is nested as a single child of the outer card. Its
                // position among the add calls fixes where it appears: below the review button,
                // above the rate bars.
                reviewGroup.add(reviewGroupWithStroke)

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_margin_session")
                                    .height(8)
                                    .horizontalMargin(8)
                    )
                }

                // The threshold of 6 commentaries also decides showFilter and the "more reviews"
                // button further down. Change all three together so the filter title, the filter
                // control and the navigation button stay consistent.
                if (commentaries.size >= 6) {
                    reviewGroup.apply {
                        add(
                                ReviewTitleV3Holder_()
                                        .id("review_filter_holder")
                        )
                    }

                    reviewGroup.apply {
                        add(
                                HorizontalDividerV3Holder_()
                                        .id("divider_review_filter_holder")
                                        .horizontalMargin(16)
                                        .overrideHorizontalMargin(true)
                                        .dividerColor(R.color.color_gray_secondary)
                        )
                    }

                    reviewGroup.apply {
                        add(
                                SpacingHolder_()
                                        .id("review_filter_title_margin_bottom")
                                        .height(8)
                                        .horizontalMargin(8)
                        )
                    }
                }

                val rateDistribution = review.rateDistribution
                if(rateDistribution != null) {
                    // Buckets are shown highest star count first. The model id uses the position
                    // after sorting, not the star value, so "Rating 0" is always the top bucket,
                    // whatever its stars.
                    for ((index, starsCount) in rateDistribution.sortedByDescending { it.stars }.withIndex()) {
                        reviewGroup.apply {
                            add(
                                    RateDistributionV3Holder_()
                                            .id("Rating $index")
                                            .starsCount(starsCount)
                                            .totalReviews(review.totalReviews)
                                            .totalCommentaries(commentaries.size)
                                            .onRateClick(
                                                    productPageListener::onRateClick
                                            )
                            )
                        }
                    }
                }

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_ratings_margin_bottom")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }

                val reviewGroupWithStrokeCommentary = GroupModel_()
                        .id("commentary_box_review_group_container_stroke_border")
                        .layout(R.layout.card_view_with_stroke)

                if (commentaries.isNotEmpty()) {
                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                TopTitleWithFilterV3Holder_()
                                        .id("review_top_title")
                                        .showScoreTitle(false)
                                        .onFilterClick(
                                                productPageListener::onFilterClick
                                        )
                                        .showFilter(commentaries.size >= 6)
                        )
                    }

                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                HorizontalDividerV3Holder_()
                                        .id("divider_review_filter_holder")
                                        .dividerColor(R.color.color_gray_secondary)
                        )
                    }

                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                ReviewScoreCountV3Holder_()
                                        .id("review_score_count")
                                        .totalCommentaryScore(review.filteredResults)
                        )
                    }

                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                HorizontalDividerV3Holder_()
                                        .id("divider_review_score_count_holder")
                                        .dividerColor(R.color.color_gray_secondary)
                        )
                    }

                    // The commentary id is used as the model id, so the order and identity of
                    // items follow the commentary list as given.
                    for ((pos, commentary) in commentaries.withIndex()) {
                        reviewGroupWithStrokeCommentary.apply {
                            add(
                                    ReviewItemCommentaryV3Holder_()
                                            .id(commentary.id)
                                            .commentary(commentary)
                                            .liked(commentary.liked)
                                            .disliked(commentary.disliked)
                                            .positiveFeedbackCount(commentary.positiveFeedbackCount)
                                            .negativeFeedbackCount(commentary.negativeFeedbackCount)
                                            .feedbackClick(
                                                    productPageListener::onFeedbackClick
                                            )
                            )
                        }

                        reviewGroupWithStrokeCommentary.apply {
                            add(
                                    HorizontalDividerV3Holder_()
                                            .id("bottom_divider_commentaries")
                                            .dividerColor(R.color.color_gray_secondary)
                                            // The last commentary's divider keeps the default margin
                                            .apply { if (!isHitLastIndex(review, pos)) horizontalMargin(8) }
                            )
                        }
                    }

                    if (commentaries.size >= 6) {
                        reviewGroupWithStrokeCommentary.apply {
                            add(
                                    CardNavigationButtonV3Holder_()
                                            .id("more_reviews_button")
                                            .navigationTextHelper(R.string.v2_show_more_reviews)
                                            .onClickListener { productPageListener.onAllReviewsClick(); ReviewsAnalyticsHelper.trackSeeMoreReviews() }
                            )
                        }
                    }
                } else {

                    // No showFilter call here, so the filter keeps the holder's default visibility
                    // when there are no commentaries.
                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                TopTitleWithFilterV3Holder_()
                                        .id("review_top_title")
                                        .showScoreTitle(false)
                                        .onFilterClick(
                                                productPageListener::onFilterClick
                                        )
                        )
                    }

                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                NoCommentaryV3Holder_()
                                        .id("review_with_no_commentary")
                                        .onButtonClick {
                                            productPageListener.onReviewClick()
                                            // Same click action as the main review button, tracked
                                            // with a label that marks a product that has reviews
                                            // but no commentaries.
                                            ReviewsAnalyticsHelper.trackReviewButtonProduct("avaliar-produto", "produto-sem-comentario", "Produto")
                                        }
                        )
                    }
                }

                // The commentary box is always added in this branch. It holds either the
                // commentary list or the no-commentary prompt.
                reviewGroup.add(reviewGroupWithStrokeCommentary)

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_commentary_margin_bottom")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }
            }
        }

        // The whole review section reaches the controller as one group model. Children added to
        // reviewGroup after this line would not be shown in this build.
        add(reviewGroup)
    }

    // Stores the list as given, null included, and asks Epoxy for a new model build so the change
    // is rendered.
    override fun setSpaceyComponents(components: List<SpaceyComponent>?) {
        mSpaceyRecommendationsComponents = components
        requestModelBuild()
     }

    fun setSpaceyRecommendationCarousel(components: SpaceyRecommendationCarousel) {
        // Wraps the single carousel in a list, replacing any carousel set before rather than
        // appending to it.
        recommendationCarouselComponents = listOf(components)
        requestModelBuild()
    }

    // True only when index is the last position of review.commentaries; a list of 3 gives true for
    // index 2 only. A null review or null commentary list gives false, so every divider would get
    // the inner margin.
    private fun isHitLastIndex(review: Review?, index: Int): Boolean {
        return review?.commentaries?.let { it.size - 1 == index } ?: false
    }
}
