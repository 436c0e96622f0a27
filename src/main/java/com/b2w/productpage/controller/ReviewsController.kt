/*
 * Builds the Epoxy model list for the full reviews screen: a block of top items (score, rating
 * distribution, review button, filters, sort) followed by one paginated row per commentary,
 * picking the V4 or V3 layout from a config flag on every build. Callers push state through the
 * setters; only setReview triggers a rebuild, so the other setters should run before it or wait
 * for the next build. Group models nest child models: extension functions on GroupModelBuilder add
 * into the enclosing group, while plain methods add straight to the controller. Every click on a
 * rendered item is forwarded to the AllReviewsContract passed in.
 */
package com.b2w.productpage.controller

import android.graphics.Color
import androidx.annotation.StringRes
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedControllerWithTopItems
import com.b2w.productpage.R
import com.b2w.productpage.analytics.ReviewsAnalyticsHelper
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.model.review.StarsCount
import com.b2w.productpage.model.review.TypeBadgeFilter
import com.b2w.productpage.viewholder.HorizontalDividerV3Holder_
import com.b2w.productpage.viewholder.qna.RedButtonWithTitleHolder_
import com.b2w.productpage.viewholder.review.ItemSelectedFilterReviewBarV3Holder_
import com.b2w.productpage.viewholder.review.NoReviewOrQnaV3Holder_
import com.b2w.productpage.viewholder.review.RateDistributionV3Holder_
import com.b2w.productpage.viewholder.review.RateDistributionV4Holder_
import com.b2w.productpage.viewholder.review.ReviewButtonV3Holder_
import com.b2w.productpage.viewholder.review.ReviewItemCommentaryV3Holder_
import com.b2w.productpage.viewholder.review.ReviewItemCommentaryV4Holder_
import com.b2w.productpage.viewholder.review.ReviewScoreCountV3Holder_
import com.b2w.productpage.viewholder.review.ReviewScoreV3Holder_
import com.b2w.productpage.viewholder.review.ReviewScoreV4Holder_
import com.b2w.productpage.viewholder.review.ReviewTitleV3Holder_
import com.b2w.productpage.viewholder.review.SortReviewsV3Holder_
import com.b2w.productpage.viewholder.review.TopTitleWithFilterV3Holder_
import com.b2w.productpage.viewholder.review.TopTitleWithFilterV4Holder_
import com.b2w.uicomponents.B2WCarouselModel_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.viewholder.ErrorHandlerHolder_
import com.b2w.utils.KoinUtils
import io.galvidor.red.REDButton

/**
 * The contract doubles as the paginated base class's contract and as the sink for every click
 * callback wired below.
 */
class ReviewsController(private var allReviewsContract: AllReviewsContract) :
    EpoxyPaginatedControllerWithTopItems<Commentary>(allReviewsContract) {

    /**
     * Resolved from Koin once at construction; its flags are read on each build, so a changed flag
     * shows up at the next requestModelBuild.
     */
    private val configHelper: PDPConfigHelper = KoinUtils.getKoinInstance<PDPConfigHelper>()

    /**
     * Null until setReview is called and again after clearReferences; while null, renderTopItems
     * adds nothing and commentary rows are skipped.
     */
    private var mReview: Review? = null
    /**
     * Replaced wholesale by setTypeBadgesFilterSelected; entries with selected set become chips in
     * the selected-filter carousel.
     */
    private var listTypeBadgesFilter: List<TypeBadgeFilter> = mutableListOf()

    /**
     * lateinit: must be set through setReviewSortText before any build that renders the sort
     * button, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var mSortTypeButtonText: String
    private var mProductId: String = ""
    /**
     * Shown as the review total in the score-count row when comments exist; 0 until set.
     */
    private var totalCountRatingSelected: Int = 0
    /**
     * lateinit like the sort text; read when the score-count row is built, so
     * setStringRatingStarFiltered must run first.
     */
    private lateinit var ratingStarSelectedString: String

    /**
     * Draws nothing until a review is present; the flag chooses the whole V4 or V3 top block.
     */
    override fun renderTopItems() {
        mReview?.let {
            if (configHelper.reviewV4AbTestEnabled) {
                renderReviewV4TopItems(it)
            } else {
                renderReviewV3TopItems(it)
            }
        }
    }

    override fun clearReferences() {
        super.clearReferences()
        // Dropping the review after the base cleanup makes later builds render no top items and no
        // commentary rows.
        mReview = null
    }

    /**
     * Called per loaded commentary by the paginated base; index is the position used by V3 to
     * detect the last row.
     */
    override fun renderPaginatedHolder(item: Commentary, index: Int) {
        if (configHelper.reviewV4AbTestEnabled) {
            renderReviewV4(item, index)
        } else {
            renderReviewV3(item, index)
        }
    }

    /**
     * Loads more only when isLastPage is explicitly false; a null review or a null isLastPage both
     * give false, because null == false is false.
     */
    override fun shouldLoadMore(): Boolean {
        return mReview?.isLastPage == false
    }

    override fun getPagingErrorMessage(): Int {
        return R.string.error_handler_reviews
    }

    /**
     * selected is nullable, so == true counts null as unselected; no review or no distribution
     * yields false.
     */
    private fun hasFilterSelected() = mReview?.rateDistribution?.any { it.selected == true } ?: false

    private fun hasBadgesSelected() = listTypeBadgesFilter.any { it.selected == true }

    fun setTypeBadgesFilterSelected(list: List<TypeBadgeFilter>) {
        this.listTypeBadgesFilter = list
    }

    fun setProductId(productId: String) {
        mProductId = productId
    }

    fun setTotalCountRatingsSelected(countRatingSelected: Int) {
        totalCountRatingSelected = countRatingSelected
    }

    fun setStringRatingStarFiltered(ratingStarSelected: String) {
        ratingStarSelectedString = ratingStarSelected
    }

    /**
     * Stores the review and schedules a rebuild; values from the other setters are read during
     * that build.
     */
    fun setReview(review: Review?) {
        mReview = review
        requestModelBuild()
    }

    fun setReviewSortText(sortType: String) {
        mSortTypeButtonText = sortType
    }

    // region [RenderReview4]
    private fun renderReviewV4(commentary: Commentary, index: Int) {
        // Guarded because pagination may ask for rows after clearReferences has nulled the review.
        if (mReview != null) {
            addReviewItemV4(commentary)
            // The id is suffixed with commentary.id so each row's 8-unit spacer stays unique when
            // Epoxy diffs the list.
            SpacingHolder_()
                .id("review_item_bottom_margin" + commentary.id)
                .height(8)
                .also { add(it) }
        }
    }

    /**
     * Feedback and tooltip taps are passed through unchanged to the contract; the feedbackResult
     * callback lets the caller report back whether the vote succeeded.
     */
    private fun addReviewItemV4(commentary: Commentary) {
        ReviewItemCommentaryV4Holder_()
            .id(commentary.id)
            .commentary(commentary)
            .liked(commentary.liked)
            .disliked(commentary.disliked)
            .positiveFeedbackCount(commentary.positiveFeedbackCount)
            .negativeFeedbackCount(commentary.negativeFeedbackCount)
            .feedbackClick { contentId, vote, feedbackResult ->
                allReviewsContract.onFeedbackClick(contentId, vote, feedbackResult)
            }
            .onTooltipReviewCommentary {
                allReviewsContract.onTooltipReviewCommentary(it)
            }
            .also {
                add(it)
            }
    }

    /**
     * The 24-unit top margin is added before the branch, so it appears above both the error card
     * and the review card.
     */
    private fun renderReviewV4TopItems(review: Review) {
        SpacingHolder_()
            .id("card_margin_top")
            .height(24)
            .also { add(it) }
        val overallRating = review.overallRating
        val commentaries = review.commentaries
        // Treated as "nothing to show" only when the rating is exactly 0.0 and commentaries are
        // null or empty; e.g. rating 4.2 with no comments still renders the card.
        if (overallRating == 0.0 && commentaries.isNullOrEmpty()) {
            ErrorHandlerHolder_()
                .id("error_handler_reviews")
                .errorHandlerTitle(R.string.error_handler_reviews)
                .errorHandlerClick {
                    // Retry hook: the contract is expected to reload the reviews.
                    allReviewsContract.onBoundReviews()
                }
                .also {
                    add(it)
                }
        } else {
            // Children added inside apply go into this card-view group, which is then added to the
            // controller as one model.
            GroupModel_()
                .id("review_group")
                .layout(R.layout.card_view)
                .apply {
                    // Order inside the card: review button and score, distribution, then either
                    // the empty-comment message or the filter header and count.
                    renderRedButtonAndRatingScore(review)
                    renderRatingDistribution(review)
                    // Reached when the product has a rating but no commentaries, so a prompt to
                    // write a review replaces filter controls.
                    if (commentaries.isNullOrEmpty()) {
                        handleProductWithoutReviewsOrCommentary(
                            titleResId = R.string.no_commentary_title_v3,
                            subTitleResId = R.string.no_commentary_v3
                        )
                    } else {
                        // Filter header and selected-filter carousel come before the count row so
                        // chips sit above the totals.
                        renderRatingFilter(review)
                        ReviewScoreCountV3Holder_().id("review_score_count")
                            .totalReviewScore(totalCountRatingSelected)
                            .totalCommentaryScore(review.filteredResults)
                            .ratingStarSelected(ratingStarSelectedString)
                            .also { this.add(it) }
                    }
                }
                .also {
                    add(it)
                }
            // Added outside the card group; it renders only when commentaries exist.
            renderSortFilter(review)
        }
    }

    /**
     * The sort button is framed by two 8-unit spacers and shows the text from setReviewSortText.
     */
    private fun renderSortFilter(review: Review) {
        if (!review.commentaries.isNullOrEmpty()) {
            SpacingHolder_()
                .id("sort_button_margin_top")
                .height(8)
                .also { add(it) }
            SortReviewsV3Holder_()
                .id("sort_button")
                .sortClick { allReviewsContract.onSortReviewClick() }
                .sortTypeText(mSortTypeButtonText)
                .also { add(it) }
            SpacingHolder_()
                .id("sort_button_margin_bottom")
                .height(8)
                .also { add(it) }
        }
    }

    /**
     * Adds a message, a review button without a tracking call, and a bottom spacer into the
     * current group.
     */
    private fun GroupModelBuilder.handleProductWithoutReviewsOrCommentary(
        @StringRes titleResId: Int,
        @StringRes subTitleResId: Int
    ) {
        // Product without Reviews And without any commentary
        NoReviewOrQnaV3Holder_()
            .id("no_reviews_or_commentary")
            .titleText(titleResId)
            .subTitleText(subTitleResId)
            .also {
                add(it)
            }
        RedButtonWithTitleHolder_()
            .id("question_button")
            .onButtonClickListener { allReviewsContract.onReviewClick() }
            .showHeader(false)
            .buttonText(R.string.review_button_msg)
            .buttonTitleResource(R.string.v2_qna_header_no_questions)
            .also {
                add(it)
            }
        SpacingHolder_()
            .id("review_button_margin_bottom")
            .height(16)
            .horizontalMargin(8)
            .also { add(it) }
    }

    /**
     * The filter header is always added; the carousel and divider follow only when a star or badge
     * filter is active.
     */
    private fun GroupModelBuilder.renderRatingFilter(review: Review) {
        TopTitleWithFilterV4Holder_()
            .id("review_top_title")
            .onFilterClick { allReviewsContract.onFilterReviewsClick() }
            .also { add(it) }
        // Either kind of active filter is enough to show the chip bar.
        if (hasFilterSelected() || hasBadgesSelected()) {
            B2WCarouselModel_()
                .id("list_selected_filters_review_bar")
                .models(getListModels(review))
                .also { add(it) }

            HorizontalDividerV3Holder_()
                .id("divider_list_selected_filters")
                .horizontalMargin(8)
                .overrideHorizontalMargin(true)
                .dividerColor(R.color.color_gray_secondary)
                .also { add(it) }
        }
    }

    /**
     * Builds a nested group whose rows run from the highest rating value down, each with an 8-unit
     * spacer, followed by a closing 16-unit spacer.
     */
    private fun GroupModelBuilder.renderRatingDistribution(review: Review) {
        GroupModel_()
            .id("rate_distribution_group")
            .layout(R.layout.group_rate_distribution)
            .apply {
                val ratings: List<StarsCount>? = review.rateDistribution

                // Sorting descending means a 1-to-5 distribution yields the 5-star row as "Rating
                // 0" and the 1-star row as "Rating 4".
                ratings?.sortedByDescending {
                    it.ratingValue
                }?.forEachIndexed { index, starCount: StarsCount ->
                    review.commentaries?.let {
                        RateDistributionV4Holder_().id("Rating $index")
                            .starsCount(starCount).totalReviews(review.totalReviews)
                            .totalCommentaries(it.size)
                            .onRateClick { starsCountValue ->
                                allReviewsContract.onFilterReviewItemClick(starsCountValue)
                            }.also { this.add(it) }
                        // The spacer id embeds starCount's string form, keeping one distinct id
                        // per distribution row.
                        SpacingHolder_()
                            .id("rate_distribution_bottom_margin" + starCount)
                            .height(8)
                            .also { this.add(it) }
                    }
                }
                // Added after the loop, so it is present even when ratings is null.
                SpacingHolder_()
                    .id("rate_distribution_group_bottom_margin")
                    .height(16)
                    .also { this.add(it) }
            }
            .also {
                add(it)
            }
    }

    /**
     * The review button and its white spacer appear only when comments exist; the score row and
     * its spacer are always added.
     */
    private fun GroupModelBuilder.renderRedButtonAndRatingScore(
        review: Review
    ) {
        if (!review.commentaries.isNullOrEmpty()) {
            RedButtonWithTitleHolder_()
                .id("review_button")
                .onButtonClickListener {
                    allReviewsContract.onReviewClick()
                    // Analytics fire after the contract callback on each tap.
                    ReviewsAnalyticsHelper.trackReviewButtonProduct(
                        "avaliar-produto",
                        "area-avaliacao",
                        "ACOM:MoreReviews"
                    )
                }
                .showHeader(false)
                .buttonText(R.string.review_button_msg)
                .buttonTitleResource(R.string.v2_qna_header_no_questions)
                .also {
                    add(it)
                }
            SpacingHolder_()
                .id("review_button_margin_bottom")
                .height(16)
                .color(Color.WHITE)
                .also { add(it) }
        }

        // Shows both the overall rating and the total review count, unlike the V3 score row, which
        // shows only the rating.
        ReviewScoreV4Holder_()
            .id("reviews_score")
            .overallRating(review.overallRating)
            .totalReviews(review.totalReviews)
            .also {
                add(it)
            }
        SpacingHolder_()
            .id("review_score_bottom_margin")
            .height(16)
            .color(Color.WHITE)
            .also { add(it) }
    }
    // endregion [RenderReview4]

    // region [RenderReview3]
    private fun renderReviewV3TopItems(review: Review) {
        // Same empty test as V4, but here the top margin is added separately in each branch.
        val overallRating = review.overallRating
        val commentaries = review.commentaries
        if (overallRating == 0.0 && commentaries.isNullOrEmpty()) {
            SpacingHolder_()
                .id("card_margin_top")
                .height(24)
                .also { add(it) }
            ErrorHandlerHolder_()
                .id("error_handler_reviews")
                .errorHandlerTitle(R.string.error_handler_reviews)
                .errorHandlerClick {
                    allReviewsContract.onBoundReviews()
                }
                .also {
                    add(it)
                }
        } else {
            SpacingHolder_()
                .id("card_margin_top")
                .height(24)
                .also { add(it) }
            // Card contents in order: review button, bordered score box, an 8-unit gap, section
            // title, then the distribution rows.
            GroupModel_()
                .id("review_group")
                .layout(R.layout.card_view)
                .apply {
                    renderReviewButton()
                    renderTopBoxGroupContainerStrokeBorder(review)
                    SpacingHolder_()
                        .id("review_margin_session")
                        .height(8)
                        .horizontalMargin(8)
                        .also { this.add(it) }
                    renderReviewTitle()
                    renderRatingDistributionV3(review)
                }
                .also {
                    add(it)
                }
            // Unlike V4, the sort button is added whenever the card renders, even with no
            // commentaries.
            SpacingHolder_()
                .id("sort_button_margin_top")
                .height(8)
                .also { add(it) }
            SortReviewsV3Holder_()
                .id("sort_button")
                .sortClick { allReviewsContract.onSortReviewClick() }
                .sortTypeText(mSortTypeButtonText)
                .also { add(it) }
            SpacingHolder_()
                .id("sort_button_margin_bottom")
                .height(8)
                .also { add(it) }
            // Added last, directly to the controller, so the filter header and count sit right
            // above the first paginated commentary.
            renderFilterAndCommentariesCount(review)
        }
    }

    /**
     * Rows go straight into the enclosing group; missing commentaries count as 0 rather than
     * hiding rows as V4 does.
     */
    private fun GroupModelBuilder.renderRatingDistributionV3(review: Review) {
        val ratings: List<StarsCount>? = review.rateDistribution
        ratings?.sortedByDescending { star ->
            star.ratingValue
        }?.forEachIndexed { index, itemCount ->

            RateDistributionV3Holder_()
                .id("Rating $index")
                .starsCount(itemCount).totalReviews(review.totalReviews)
                .totalCommentaries(review.commentaries?.size ?: 0)
                .onRateClick { starsCountValue ->
                    allReviewsContract.onFilterReviewItemClick(starsCountValue)
                }
                .showOnAllReviewScreen(true)
                .also {
                    add(it)
                }
        }
        SpacingHolder_()
            .id("review_ratings_margin_bottom")
            .height(24)
            .horizontalMargin(8)
            .also { add(it) }
    }

    /**
     * Wraps the title and score in their own stroked card inside the outer card.
     */
    private fun GroupModelBuilder.renderTopBoxGroupContainerStrokeBorder(review: Review) {
        GroupModel_()
            .id("top_box_review_group_container_stroke_border")
            .layout(R.layout.card_view_with_stroke)
            .apply {
                renderTopTitle()
                renderScoreReview(review)
            }
            .also {
                add(it)
            }
    }

    /**
     * Title variant with the score heading and no filter action.
     */
    private fun GroupModelBuilder.renderTopTitle() {
        TopTitleWithFilterV3Holder_()
            .id("review_top_title")
            .showScoreTitle(true)
            .also {
                add(it)
            }
    }

    /**
     * Header with filter action, optional chip bar, then the count row; the count row's top
     * divider mask is shown only when a filter is active.
     */
    private fun renderFilterAndCommentariesCount(review: Review) {
        TopTitleWithFilterV3Holder_()
            .id("review_top_title")
            .showScoreTitle(false)
            .onFilterClick { allReviewsContract.onFilterReviewsClick() }
            .showFilter(true)
            .showTopCornerRadius(true)
            .showBottomDividerMask(true)
            .horizontalMargin(16)
            .overrideHorizontalMargin(true)
            .also {
                add(it)
            }
        renderFilterList(review)
        // Uses the count from setTotalCountRatingsSelected and the review's filteredResults,
        // together with the selected-star label.
        ReviewScoreCountV3Holder_()
            .id("review_score_count")
            .totalReviewScore(totalCountRatingSelected)
            .totalCommentaryScore(review.filteredResults)
            .ratingStarSelected(ratingStarSelectedString)
            .showBackgroundWithStroke(true)
            .horizontalMargin(16)
            .overrideHorizontalMargin(true)
            .showDividerTopMask(hasFilterSelected() || hasBadgesSelected())
            .also {
                add(it)
            }
    }

    /**
     * Score, divider, a count row in title-only mode using the review's own totalReviews, then a
     * 4-unit spacer.
     */
    private fun GroupModelBuilder.renderScoreReview(review: Review) {
        ReviewScoreV3Holder_()
            .id("reviews_score")
            .overallRating(review.overallRating)
            .also {
                add(it)
            }
        HorizontalDividerV3Holder_()
            .id("divider_review_score")
            .horizontalMargin(8)
            .overrideHorizontalMargin(true)
            .dividerColor(R.color.color_gray_secondary)
            .also {
                add(it)
            }
        ReviewScoreCountV3Holder_()
            .id("review_score_count")
            .onlyReviewScoreTitle(true)
            .totalReviewScore(review.totalReviews)
            .also {
                add(it)
            }
        SpacingHolder_()
            .id("review_score_count_margin_bottom")
            .height(4)
            .horizontalMargin(8)
            .also { add(it) }
    }

    /**
     * The carousel is wrapped in a white, cornerless group, and only while a star or badge filter
     * is active.
     */
    private fun renderFilterList(review: Review) {
        if (hasFilterSelected() || hasBadgesSelected()) {
            GroupModel_()
                .id("group_background_b2w_carousel")
                .layout(R.layout.bg_white_view_without_corners)
                .apply {
                    B2WCarouselModel_()
                        .id("list_selected_filters_review_bar")
                        .models(getListModels(review))
                        .also { this.add(it) }
                }
                .also {
                    add(it)
                }
        }
    }

    /**
     * Chip order: "clear all" first, then selected badges in list order, then selected star
     * ratings in rateDistribution order (not re-sorted). With badge A selected and 5 stars
     * selected, the list is clear-all, A, 5.
     */
    private fun getListModels(review: Review): List<ItemSelectedFilterReviewBarV3Holder_> {
        val models = mutableListOf<ItemSelectedFilterReviewBarV3Holder_>()

        // Always included, so the bar holds at least one chip whenever it is shown.
        val clearAllFilters = ItemSelectedFilterReviewBarV3Holder_()
            .id("clear_all_filters")
            .showClearFilters(true)
            .onClearAllFilters {
                allReviewsContract.onClearAllSelectedFilters()
            }
            .shouldShowNewReviewLayout(configHelper.shouldShowNewReviewLayout)

        models.add(clearAllFilters)

        // Badge chip ids come from the badge's id; removing one hands the same badge object back
        // to the contract.
        listTypeBadgesFilter.forEach { typeBadge ->
            if (typeBadge.selected) {
                val listTypeBadgeFilter = ItemSelectedFilterReviewBarV3Holder_()
                    .id(typeBadge.id)
                    .selectedBadgeFilter(typeBadge)
                    .onRemoveBadgeFilterItemClick {
                        allReviewsContract.onRemoveBadgeFilterItemClick(typeBadge)
                    }
                    .shouldShowNewReviewLayout(configHelper.shouldShowNewReviewLayout)

                models.add(listTypeBadgeFilter)
            }
        }

        // Rating chips use ratingValue as their id, and the tapped StarsCount comes back through
        // the click lambda.
        review.rateDistribution?.forEach {
            if (it.selected == true) {
                val selectedFilter = ItemSelectedFilterReviewBarV3Holder_()
                    .id(it.ratingValue)
                    .selectedFilters(it)
                    .onRemoveRatingFilterItemClick { rateClick ->
                        allReviewsContract.onRemoveRatingFilterItemClick(rateClick)
                        // The removal tracking event fires after the contract handles the removal.
                        ReviewsAnalyticsHelper.trackRemoveTagFilterClick("limpar-filtro")
                    }
                    .shouldShowNewReviewLayout(configHelper.shouldShowNewReviewLayout)

                models.add(selectedFilter)
            }
        }

        return models
    }

    /**
     * The button sits between two 24-unit spacers; a tap notifies the contract and then sends the
     * same tracking event as V4.
     */
    private fun GroupModelBuilder.renderReviewButton() {
        SpacingHolder_()
            .id("review_button_margin_top")
            .height(24)
            .horizontalMargin(8)
            .also { add(it) }
        ReviewButtonV3Holder_()
            .id("review_button")
            .onButtonClick {
                allReviewsContract.onReviewClick()
                ReviewsAnalyticsHelper.trackReviewButtonProduct(
                    "avaliar-produto",
                    "area-avaliacao",
                    "ACOM:MoreReviews"
                )
            }
            .also { add(it) }

        SpacingHolder_()
            .id("review_button_margin_bottom")
            .height(24)
            .horizontalMargin(8)
            .also { add(it) }
    }

    /**
     * Section title, a gray divider with 16-unit margins, then an 8-unit spacer, all inside the
     * current group.
     */
    private fun GroupModelBuilder.renderReviewTitle() {
        add(ReviewTitleV3Holder_().id("review_filter_holder"))
        HorizontalDividerV3Holder_()
            .id("divider_review_filter_holder")
            .horizontalMargin(16)
            .overrideHorizontalMargin(true)
            .dividerColor(R.color.color_gray_secondary)
            .also {
                add(it)
            }
        SpacingHolder_()
            .id("review_filter_title_margin_bottom")
            .height(8)
            .horizontalMargin(8)
            .also { add(it) }
    }

    /**
     * Copied to a local so the null check holds for the whole block even though mReview is a
     * mutable property.
     */
    private fun renderReviewV3(commentary: Commentary, index: Int) {
        val review = mReview
        if (review != null) {
            ReviewItemCommentaryV3Holder_()
                .id(commentary.id)
                .commentary(commentary)
                .liked(commentary.liked)
                .disliked(commentary.disliked)
                .positiveFeedbackCount(commentary.positiveFeedbackCount)
                .negativeFeedbackCount(commentary.negativeFeedbackCount)
                .feedbackClick { contentId, vote, feedbackResult ->
                    allReviewsContract.onFeedbackClick(contentId, vote, feedbackResult)
                }
                .showDividersLeftRight(true)
                .horizontalMargin(16)
                .overrideHorizontalMargin(true)
                .showDividersLeftRight(true)
                .currentScreen("ReviewsFragment")
                .apply {
                    // filteredResults is compared with the 1-based position: with filteredResults
                    // 5, index 4 gets rounded bottom corners.
                    if (review.filteredResults == index + 1) { // Last review
                        showBackgroundWithCorners(true)
                    }
                }
                .also {
                    add(it)
                }
            // Every row except that last one gets a divider below it; with 5 results, indexes 0
            // through 3 do.
            if (review.filteredResults != index + 1) {
                HorizontalDividerV3Holder_()
                    .id("bottom_divider_commentaries" + commentary.id)
                    .dividerColor(R.color.color_gray_secondary)
                    .horizontalMargin(16)
                    .overrideHorizontalMargin(true)
                    .also {
                        add(it)
                    }
            }
        }
    }
    // endregion [RenderReview3]

    interface AllReviewsContract : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        /**
         * Each callback below is triggered from a model built in this controller; implementers
         * handle navigation, reloads, filtering and voting.
         */
        fun onReviewClick()
        fun onBoundReviews()
        fun onFilterReviewsClick()
        fun onFilterReviewItemClick(starsCountValue: Int)
        fun onSortReviewClick()
        fun onRemoveRatingFilterItemClickOld()
        fun onClearAllSelectedFilters()
        fun onFeedbackClick(contentId: String, vote: String, callback: ((Boolean) -> Unit))
        fun onTooltipReviewCommentary(tooltip: REDButton)
        fun onRemoveRatingFilterItemClick(rating: StarsCount)
        fun onRemoveBadgeFilterItemClick(typeBadgeFilter: TypeBadgeFilter)
    }

}
