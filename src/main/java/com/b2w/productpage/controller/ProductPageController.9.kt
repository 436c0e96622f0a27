package com.b2w.productpage.controller

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.ModelGroupHolder
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.combo.ComboRecommendation
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.model.qna.isNotEmpty
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.viewholder.CardNavigationButtonHolderModel_
import com.b2w.productpage.viewholder.qna.QnaAnswersV2Holder_
import com.b2w.productpage.viewholder.qna.QnaQuestionV2Holder_
import com.b2w.productpage.viewholder.qna.QnaTotalQuestionsV2Holder_
import com.b2w.productpage.viewholder.qna.QnaUnansweredHolder_
import com.b2w.productpage.viewholder.qna.RedButtonWithTitleHolder_
import com.b2w.productpage.viewholder.review.NoReviewOrQnaV3Holder_
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.spaceyFactory
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.TextHolderV2_
import com.b2w.utils.extensions.dpToPx
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

/**
 * Turns the product page state into Epoxy models. Each public setter stores one piece of state and
 * then calls requestModelBuild, so callers only set values and never build models themselves.
 */
public class ProductPageController(
    private val productPageListener: ProductPageListener,
    private val sharedConfigHelper: ISharedConfigHelper,
    private val configHelper: PDPConfigHelper,
    private val accountSessionManager: AccountSessionManager
) : EpoxyController(), ISpaceyController {

    /**
     * lateinit: reading it before setProduct throws. getProduct and shouldRenderSynopsis depend on
     * setProduct having run first.
     */
    private lateinit var mProduct: Product
    private var mFreightOptions: FreightOptions? = null
    private var mFreightAlertText: String? = null
    private var comboRecommendations: List<ComboRecommendation>? = null
    private var mReview: Review? = null
    private var isLoadingReviews: Boolean = false
    private var isLoadingRecommendations: Boolean = false
    private var mIsLoadingAme: Boolean = false
    private var isLoadingFreight: Boolean = false
    private var hasFreightError: Boolean = false
    private var hasReviewsError: Boolean = false
    private var reviewsErrorHandlerMessage: Int? = null
    private var recommendationsErrorHandlerMessage: String? = null
    private var hasRecommendationsError: Boolean = false
    private var mSpaceyRecommendationsComponents: List<SpaceyComponent>? = null
    private var mTallestProductView: Int? = null

    // V2
    private var questions: Questions? = null
    private var userQuestions: Questions? = null


    // Q&A
    private fun renderQnaSuccessV2() {
        // All Q&A content sits in one card. The order of the calls below is the order on screen:
        // user questions, empty state, write-question button, total, question list, then the
        // see-more button.
        val qnaGroup = GroupModel_()
        qnaGroup.id("qna_parent_card")
        qnaGroup.layout(R.layout.card_view)
        handleUserQuestionsV2(qnaGroup)
        handleNoQuestion(qnaGroup)
        renderQnaButtonV2(qnaGroup)
        handleQuestionsV2(qnaGroup)
        // The card's bottom margin is set at bind time, so it is applied again each time the group
        // is rebound.
        qnaGroup.onBind { _, view, _ ->
            setupBottomMarginForGroup(view, 32)
        }
        add(qnaGroup)
    }

    private fun handleQuestionsV2(groupBuilder: GroupModelBuilder) {
        // When questions is null, neither this block nor handleNoQuestion adds anything. Only the
        // button appears.
        questions?.let {
            if (it.result.total > 0) {
                renderTotalQuestionsV2(groupBuilder, it)
                renderQuestionsV2(groupBuilder, it.questions)
                handleNavigationButton(groupBuilder, it)
            }
        }
    }

    private fun handleUserQuestionsV2(groupBuilder: GroupModelBuilder) {
        // The feature flag is checked first, so loaded user questions stay hidden while it is off.
        if (configHelper.userQuestionsEnabled) {
            userQuestions?.let {
                if (isNotEmpty(it)) {
                    renderUserQuestionsTitle(groupBuilder)
                    renderQuestionsV2(groupBuilder, userQuestions?.questions)
                }
            }
        }
    }

    private fun renderQnaButtonV2(groupBuilder: GroupModelBuilder) {
        val buttonHolder = RedButtonWithTitleHolder_()
        buttonHolder.id("write_question_button_holder")
        buttonHolder.onButtonClickListener { productPageListener.onSendQuestionClick() }
        buttonHolder.showHeader(false)
        // This is null until questions has been loaded.
        buttonHolder.totalQuestions(questions?.result?.total)
        buttonHolder.buttonTitleResource(R.string.v2_qna_header_no_questions)
        (groupBuilder as ModelCollector).add(buttonHolder)
    }

    private fun renderTotalQuestionsV2(groupBuilder: GroupModelBuilder, questions: Questions) {
        // The cast works because the builder passed in is a GroupModel_. A GroupModelBuilder that
        // is not also a ModelCollector would throw ClassCastException here.
        val collector = groupBuilder as ModelCollector

        val totalQuestionsHolder = QnaTotalQuestionsV2Holder_()
        totalQuestionsHolder.id("qna_questions_title")
        totalQuestionsHolder.totalQuestions(questions.result.total)
        totalQuestionsHolder.yourQuestionsCase(false)
        totalQuestionsHolder.color(Color.WHITE)
        collector.add(totalQuestionsHolder)

        val topMargin = SpacingHolder_()
        topMargin.id("qna_container_top_margin")
        topMargin.height(16)
        topMargin.color(Color.WHITE)
        collector.add(topMargin)
    }

    private fun handleNavigationButton(groupBuilder: GroupModelBuilder, questions: Questions) {
        // The link appears only when there are more questions than the first page shows. For
        // example, a total of 3 shows no button and a total of 4 shows it.
        if (questions.result.total > 3) {
            val navigationButton = CardNavigationButtonHolderModel_()
            navigationButton.id("qna_see_more_questions_holder")
            navigationButton.title(R.string.qna_show_more_questions_v2)
            navigationButton.onClickListener { productPageListener.onQnaSeeMoreQuestionsClick() }
            (groupBuilder as ModelCollector).add(navigationButton)
        }
    }

    // Q&A empty state
    private fun handleNoQuestion(groupBuilder: GroupModelBuilder) {
        // The safe call yields null, not 0, while questions is unloaded. So the empty state
        // appears only after a loaded result reports exactly zero.
        if (questions?.result?.total == 0) {
            val noQuestionsHolder = NoReviewOrQnaV3Holder_()
            noQuestionsHolder.id("no_questions_holder")
            noQuestionsHolder.titleText(R.string.no_questions_title)
            noQuestionsHolder.subTitleText(R.string.no_questions_subtitle)
            (groupBuilder as ModelCollector).add(noQuestionsHolder)
        }
    }

    private fun renderQuestionsV2(groupBuilder: GroupModelBuilder, questions: List<Question>?) {
        val collector = groupBuilder as ModelCollector
        questions?.forEach { question ->
            val questionGroup = GroupModel_()
            // The question id is part of every model id so that models for different questions do
            // not collide in the diff.
            questionGroup.id("questions_container${question.id}")
            questionGroup.layout(R.layout.questions_group)

            val questionHolder = QnaQuestionV2Holder_()
            questionHolder.id("questions_${question.id}")
            questionHolder.question(question)
            questionGroup.add(questionHolder)

            // A question with no answers gets the unanswered notice between two 16dp spacers.
            // Otherwise each answer is followed by its own 16dp spacer.
            if (question.answers.isEmpty()) {
                // Unanswered margin
                val unansweredTopMargin = SpacingHolder_()
                unansweredTopMargin.id("qna_unanswered_margin_bottom${question.id}")
                unansweredTopMargin.height(16)
                unansweredTopMargin.horizontalMargin(8)
                unansweredTopMargin.color(Color.WHITE)
                questionGroup.add(unansweredTopMargin)

                val unansweredHolder = QnaUnansweredHolder_()
                unansweredHolder.id("user_qna_unanswered_holder_${question.id}")
                questionGroup.add(unansweredHolder)

                val unansweredBottomMargin = SpacingHolder_()
                unansweredBottomMargin.id("user_qna_unanswered_margin_bottom${question.id}")
                unansweredBottomMargin.height(16)
                unansweredBottomMargin.horizontalMargin(8)
                unansweredBottomMargin.color(Color.WHITE)
                questionGroup.add(unansweredBottomMargin)
            } else {
                val answerTopMargin = SpacingHolder_()
                answerTopMargin.id("answer_margin_top${question.id}")
                answerTopMargin.height(16)
                answerTopMargin.horizontalMargin(8)
                answerTopMargin.color(Color.WHITE)
                questionGroup.add(answerTopMargin)

                question.answers.forEach { answer ->
                    val answerHolder = QnaAnswersV2Holder_()
                    answerHolder.id("answers${question.id}")
                    answerHolder.answer(answer)
                    answerHolder.questionId(question.id)
                    answerHolder.likeClick(productPageListener::onAnswerLikeClick)
                    answerHolder.dislikeClick(productPageListener::onAnswerDislikeClick)
                    answerHolder.seeMoreListener(productPageListener::onAnswerSeeMoreClick)
                    answerHolder.answerLiked(answer.isLiked)
                    answerHolder.answerDisliked(answer.isDisliked)
                    questionGroup.add(answerHolder)

                    val answerBottomMargin = SpacingHolder_()
                    answerBottomMargin.id("question_container_bottom_margin${question.id}")
                    answerBottomMargin.height(16)
                    answerBottomMargin.color(Color.WHITE)
                    questionGroup.add(answerBottomMargin)
                }
            }
            collector.add(questionGroup)

            // This 12dp spacer goes into the outer card, not the question group, so it separates
            // one question block from the next.
            val containerBottomMargin = SpacingHolder_()
            containerBottomMargin.id("qna_container_bottom_margin${question.id}")
            containerBottomMargin.height(12)
            containerBottomMargin.color(Color.WHITE)
            collector.add(containerBottomMargin)
        }
    }

    private fun renderUserQuestionsTitle(groupBuilder: GroupModelBuilder) {
        val collector = groupBuilder as ModelCollector

        val topMargin = SpacingHolder_()
        topMargin.id("user_qna_group_margin_top")
        topMargin.height(12)
        collector.add(topMargin)

        val titleHolder = TextHolderV2_()
        titleHolder.id("user_qna_title")
        titleHolder.textSize(16f)
        titleHolder.textColor(R.color.text_color_light_black)
        titleHolder.text(R.string.user_qna_tittle)
        titleHolder.overrideHorizontalMargin(true)
        titleHolder.textStyle(Typeface.BOLD)
        titleHolder.horizontalMargin(16)
        collector.add(titleHolder)

        val bottomMargin = SpacingHolder_()
        bottomMargin.id("user_qna_group_margin_top")
        bottomMargin.height(12)
        collector.add(bottomMargin)
    }

    // Recommendations Cards
    private fun renderRecommendations() {
        // The listener must also implement SpaceyComponentsContract. When the flag is on, the cast
        // below throws ClassCastException if it does not.
        if (!configHelper.recommendationsEnabled) return
        spaceyFactory(
            mSpaceyRecommendationsComponents,
            productPageListener as SpaceyComponentsContract,
            itemMaxHeight = mTallestProductView,
            accountSessionManager = accountSessionManager,
            sharedConfigHelper = sharedConfigHelper
        )
    }

    /**
     * ------------------------------------------------------------------------------------
     * -------------------------------- AUXILIARY FUNCTIONS -------------------------------
     * ------------------------------------------------------------------------------------
     */

    private fun getDescriptionTitleResource(): Int =
        if (shouldRenderSynopsis()) {
            R.string.synopsis_button
        } else {
            R.string.v2_navigation_description_button
        }

    /**
     * The synopsis label needs both a "book" property on the product and the config flag.
     * Otherwise the generic description label is used.
     */
    private fun shouldRenderSynopsis() = mProduct.containsProperty("book") &&
        configHelper.synopsisEnabled

    /**
     * marginHeight is in dp and is converted to px. Layouts whose params are not
     * MarginLayoutParams are left unchanged.
     */
    private fun setupBottomMarginForGroup(view: ModelGroupHolder, marginHeight: Int) {
        val cardView = view.rootView.findViewById<View>(R.id.group_card_view)
        val lp = cardView.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.bottomMargin = view.rootView.context.dpToPx(marginHeight)
        }
    }

    private fun buyWithHasStock(): Boolean {
        // Only the first recommendation whose placement matches is checked. A null list gives
        // false.
        val comboRecommendation = comboRecommendations
            ?.firstOrNull { it.placement == configHelper.getBuyWithPlacements() }

        // Buy-with needs exactly two products, and both must have a bestPriceValue. For example,
        // [priced, priced] gives true, while [priced, null], one product or three products give
        // false.
        if (comboRecommendation != null && comboRecommendation.products.size == 2) {
            val firstProduct = comboRecommendation.products.firstOrNull()
            if (firstProduct?.bestPriceValue != null) {
                val lastProduct = comboRecommendation.products.lastOrNull()
                return lastProduct?.bestPriceValue != null
            }
        }

        return false
    }

    private fun comboVipHasStock(): Boolean {
        val comboVipRecommendation = comboRecommendations
            ?.firstOrNull { it.placement == configHelper.comboVipPlacement }
        // Only the first product of the VIP combo is checked. A null list, no matching placement
        // or an empty product list all give false.
        return comboVipRecommendation?.products?.firstOrNull()?.bestPrice != null
    }

    /**
     * ------------------------------------------------------------------------------------
     * -------------------------------- SETTERS AND GETTERS -------------------------------
     * ------------------------------------------------------------------------------------
     */

    public fun setProduct(product: Product) {
        mProduct = product
        requestModelBuild()
    }

    /**
     * Returns null until setProduct has been called, instead of throwing like a direct read of
     * mProduct.
     */
    public fun getProduct(): Product? {
        return if (this::mProduct.isInitialized) {
            mProduct
        } else {
            null
        }
    }

    public fun setFreightOptions(freightOptions: FreightOptions?) {
        mFreightOptions = freightOptions
        requestModelBuild()
    }

    public fun setFreightAlertText(messageAlert: String?) {
        mFreightAlertText = messageAlert
        requestModelBuild()
    }

    public fun setComboVip(comboVip: List<ComboRecommendation>?) {
        this.comboRecommendations = comboVip
        requestModelBuild()
    }

    public fun setIsLoadingReviews(isLoading: Boolean) {
        isLoadingReviews = isLoading
        requestModelBuild()
    }

    public fun setIsLoadingRecommendations(isLoading: Boolean) {
        this.isLoadingRecommendations = isLoading
        requestModelBuild()
    }

    public fun setIsLoadingAme(isLoadingAme: Boolean) {
        mIsLoadingAme = isLoadingAme
        requestModelBuild()
    }

    public fun setReview(review: Review?) {
        mReview = review
        requestModelBuild()
    }

    public fun setIsLoadingFreight(isLoading: Boolean) {
        isLoadingFreight = isLoading
        requestModelBuild()
    }

    public fun setHasFreightError(hasFreightError: Boolean) {
        this.hasFreightError = hasFreightError
        requestModelBuild()
    }

    /**
     * The message is a nullable resource id stored next to the flag. Both change together so the
     * next build sees them consistently.
     */
    public fun setHasReviewsError(hasReviewsError: Boolean, reviewsErrorHandlerMessage: Int?) {
        this.hasReviewsError = hasReviewsError
        this.reviewsErrorHandlerMessage = reviewsErrorHandlerMessage
        requestModelBuild()
    }

    /**
     * Leaving out the message resets it to null, so a message from an earlier error is not kept.
     */
    public fun setHasRecommendationsError(
        hasRecommendationsError: Boolean,
        recommendationsErrorHandlerMessage: String? = null
    ) {
        this.hasRecommendationsError = hasRecommendationsError
        this.recommendationsErrorHandlerMessage = recommendationsErrorHandlerMessage
        requestModelBuild()
    }
}
