package com.b2w.productpage.controller

import android.graphics.Color
import android.graphics.Typeface
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.model.qna.isNotEmpty
import com.b2w.productpage.viewholder.cardNavigationButtonHolder
import com.b2w.productpage.viewholder.horizontalDividerV3Holder
import com.b2w.productpage.viewholder.qna.qnaAnswersHolder
import com.b2w.productpage.viewholder.qna.qnaQuestionHolder
import com.b2w.productpage.viewholder.qna.qnaTotalQuestionsHolder
import com.b2w.productpage.viewholder.qna.qnaUnansweredHolder
import com.b2w.productpage.viewholder.qna.writeQuestionButtonHolder
import com.b2w.productpage.viewholder.review.reviewTopItemHolder
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.uicomponents.shimmerHolder
import com.b2w.uicomponents.spacingHolder
import com.b2w.uicomponents.textHolderV2
import com.b2w.uicomponents.viewholder.errorHandlerHolder

/**
 * Epoxy controller for the product page.
 */
class ProductPageController(
    private val productPageListener: ProductPageListener,
    private val configHelper: PDPConfigHelper
) : EpoxyController(), ISpaceyController {

    private var isLoading = false
    private var hasFreightError = false
    private var hasQnaError = false
    /**
     * A string resource id for the reviews error title. It may be null.
     */
    private var reviewsErrorHandlerMessage: Int? = null
    /**
     * Readable from outside the controller but only assigned inside it.
     */
    var questions: Questions? = null
        private set
    private var userQuestions: Questions? = null

    private fun renderLoadingShimmer() {
        shimmerHolder {
            id("shimmer_review")
            layout(R.layout.shimmer_review)
        }
    }

    /**
     * The 16 spacer after the error view keeps the next section from touching it.
     */
    private fun renderReviewError() {
        errorHandlerHolder {
            id("error_handler_reviews")
            errorHandlerTitle(reviewsErrorHandlerMessage)
            errorHandlerClick(productPageListener::onReviewsErrorClick)
        }
        spacingHolder {
            id("group_error_handler_reviews_margin_bottom")
            height(16)
        }
    }

    private fun renderReviewsTopicTitle() {
        spacingHolder {
            id("review_top_margin_top")
            height(32)
        }

        reviewTopItemHolder {
            id("review_top_item")
            reportClick(productPageListener::onReportProductClick)
            enableReportButton(configHelper.getReportProductEnabled())
            // Binding this item is used as the signal for both reviews and recommendations, so
            // both callbacks fire every time it is bound.
            onBind { _, _, _ ->
                productPageListener.onBoundReviews()
                productPageListener.onBoundRecommendations()
            }
        }
    }

    private fun renderQNA() {
        spacingHolder {
            id("qna_title_margin_top")
            height(32)
        }

        textHolderV2 {
            id("qna_title")
            textSize(18f)
            textColor(R.color.support_dark_50)
            text(R.string.qna_tittle)
            overrideHorizontalMargin(true)
            textStyle(Typeface.BOLD)
            horizontalMargin(16)
        }

        spacingHolder {
            id("user_qna_group_margin_top")
            height(12)
        }

        // The QnA title and its top spacing are always emitted, so the heading still shows when
        // QnA is disabled; only the body below is skipped.
        if (!configHelper.getQeaEnabled()) return

        // An error takes priority over the V2 flag, so a failed load shows the retry view even
        // when V2 is enabled.
        when {
            hasQnaError -> renderQnaError()
            configHelper.getShouldShowQnaV2() -> renderQnaSuccessV2()
            else -> renderQnaSuccess()
        }
    }

    private fun renderQnaError() {
        // This side effect runs during model building and also clears the loading and freight
        // error flags whenever the QnA error view is rendered.
        isLoading = false
        hasFreightError = false

        errorHandlerHolder {
            id("user_qna_error")
            errorHandlerTitle(R.string.qna_error_message)
            errorHandlerClick(productPageListener::onQnaErrorClick)
        }

        spacingHolder {
            id("group_user_qna_error_margin_bottom")
            height(16)
        }
    }

    private fun renderQnaSuccess() {
        group {
            id("qna_parent_card")
            layout(R.layout.card_view)

            // The `== true` makes a null userQuestions count as empty. The user block appears only
            // when the flag is on and there is at least one question.
            if (configHelper.getUserQuestionsEnabled() && this@ProductPageController.userQuestions?.isNotEmpty() == true) {
                this@ProductPageController.userQuestions?.let { userQuestions ->
                    renderUserQuestionsTitle()
                    group {
                        id("qna_user_questions_card")
                        layout(R.layout.card_view)

                        // At most two user questions are shown. The divider and spacers are added
                        // only before the second, so the first sits directly under the title.
                        userQuestions.questions?.take(2)?.forEachIndexed { index, question ->
                            if (index > 0) {
                                spacingHolder {
                                    id("user_qna_margin_top$index")
                                    height(24)
                                    horizontalMargin(8)
                                    color(Color.WHITE)
                                }
                                horizontalDividerV3Holder {
                                    id("user_qna_top_divider$index")
                                }

                                spacingHolder {
                                    id("user_qna_margin_bottom$index")
                                    height(8)
                                    horizontalMargin(8)
                                    color(Color.WHITE)
                                }
                            }

                            qnaQuestionHolder {
                                id("user_qna_holder$index")
                                question(question)
                            }

                            // An unanswered question gets a placeholder plus 16 of bottom spacing.
                            // An answered one lists every answer with no limit.
                            if (question.answers.isEmpty()) {
                                qnaUnansweredHolder {
                                    id("user_qna_unanswered_holder_$index")
                                }

                                spacingHolder {
                                    id("user_qna_unanswered_margin_bottom$index")
                                    height(16)
                                    horizontalMargin(8)
                                    color(Color.WHITE)
                                }
                            } else {
                                question.answers
                                    .forEachIndexed { subIndex, answer ->
                                        qnaAnswersHolder {
                                            // Concatenating the question index and answer index
                                            // keeps ids distinct across questions. For example,
                                            // question 0, answer 10 gives "010", and question 1,
                                            // answer 0 gives "10".
                                            id("user_questions_$index$subIndex")
                                            answer(answer)
                                            questionId(question.id)
                                            likeClick(productPageListener::onAnswerLikeClick)
                                            dislikeClick(
                                                productPageListener::onAnswerDislikeClick
                                            )
                                            answerLiked(answer.isLiked)
                                            answerDisliked(answer.isDisliked)
                                        }
                                    }
                            }
                        }
                        // The inner user-questions card gets a 16 bottom margin on bind. The outer
                        // card below uses 32.
                        onBind { _, view, _ -> setupBottomMarginForGroup(view, 16) }
                    }
                }
            }

            spacingHolder {
                id("write_question_button_margin_top")
                height(24)
            }

            textHolderV2 {
                id("qna_title")
                textSize(16f)
                textColor(R.color.text_color_light_black)
                text(R.string.qna_header_pdp)
                overrideHorizontalMargin(true)
                textStyle(Typeface.BOLD)
                horizontalMargin(16)
            }

            spacingHolder {
                id("user_qna_group_margin_top")
                height(12)
            }

            writeQuestionButtonHolder {
                id("write_question_button_holder")
                sendQuestionClick {
                    productPageListener.onSendQuestionClick()
                }
                showHeader(false)
                // Passes null when questions have not been loaded yet.
                totalQuestions(this@ProductPageController.questions?.result?.total)
            }

            spacingHolder {
                id("write_question_button_margin_bottom")
                height(24)
            }

            this@ProductPageController.questions?.let { mQuestions ->
                qnaTotalQuestionsHolder {
                    id("qna_questions_title")
                    totalQuestions(mQuestions.result.total)
                    yourQuestionsCase(false)
                    color(Color.WHITE)
                }

                // At most three questions are shown. Unlike the user list, every question,
                // including the first, gets a divider above it.
                mQuestions.questions?.take(3)?.forEachIndexed { index, question ->
                    spacingHolder {
                        id("qna_margin_top$index")
                        height(24)
                        horizontalMargin(8)
                        color(Color.WHITE)
                    }
                    horizontalDividerV3Holder {
                        id("top_divider$index")
                    }

                    spacingHolder {
                        id("qna_margin_bottom$index")
                        height(8)
                        horizontalMargin(8)
                        color(Color.WHITE)
                    }

                    qnaQuestionHolder {
                        id("qna_holder$index")
                        question(question)
                    }

                    question.answers.forEachIndexed { subIndex, answer ->
                        qnaAnswersHolder {
                            id("questions_$index$subIndex")
                            answer(answer)
                            questionId(question.id)
                            likeClick(productPageListener::onAnswerLikeClick)
                            dislikeClick(productPageListener::onAnswerDislikeClick)
                            answerLiked(answer.isLiked)
                            answerDisliked(answer.isDisliked)
                        }
                    }
                }

                // The check uses the reported total, not the list size. For example, a total of 5
                // shows three questions from take(3) and then this button. A total of 3 shows no
                // button.
                if (mQuestions.result.total > 3) {
                    cardNavigationButtonHolder {
                        id("qna_see_more_questions_holder")
                        title(R.string.qna_show_more_questions)
                        onClickListener {
                            productPageListener.onQnaSeeMoreQuestionsClick()
                        }
                    }
                }
            }

            // The bottom margin is applied on each bind of the outer QnA card group.
            onBind { _, view, _ -> setupBottomMarginForGroup(view, marginHeight = 32) }
        }
    }
}
