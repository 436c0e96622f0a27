/*
 * Builds an Epoxy list for a product's questions and answers: a fixed top block (an ask-a-question
 * button, the shopper's own questions and a total count), followed by question cards that the
 * paginated base class feeds in one Question at a time. Every render path picks one of two holder
 * sets depending on configHelper.shouldShowQnaV2. Callers store userQuestions and totalQuestions
 * through the setters, and renderTopItems reads them when models are built. Taps on send-question,
 * like, dislike and see-more are forwarded to the QnaAllQuestionsListener passed in, which also
 * serves as the base class's paging contract.
 */
package com.b2w.productpage.controller

import android.graphics.Color
import android.graphics.Typeface
import com.airbnb.epoxy.group
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedControllerWithTopItems
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.qna.Answer
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.viewholder.qna.qnaAnswersHolder
import com.b2w.productpage.viewholder.qna.qnaAnswersV2Holder
import com.b2w.productpage.viewholder.qna.qnaQuestionHolder
import com.b2w.productpage.viewholder.qna.qnaQuestionV2Holder
import com.b2w.productpage.viewholder.qna.qnaTotalQuestionsHolder
import com.b2w.productpage.viewholder.qna.qnaTotalQuestionsV2Holder
import com.b2w.productpage.viewholder.qna.qnaUnansweredHolder
import com.b2w.productpage.viewholder.qna.redButtonWithTitleHolder
import com.b2w.productpage.viewholder.qna.writeQuestionButtonHolder
import com.b2w.uicomponents.spacingHolder
import com.b2w.uicomponents.textHolderV2
import com.b2w.utils.KoinUtils

/**
 * The listener is kept as a property so the holders' click lambdas can reach it, and it is also
 * handed to the base class as its paginated-controller contract.
 */
class QuestionsController(
    private val qnaAllQuestionsListener: QnaAllQuestionsListener
) : EpoxyPaginatedControllerWithTopItems<Question>(qnaAllQuestionsListener) {

    /**
     * Resolved from Koin when the controller is constructed, so a PDPConfigHelper binding must
     * already be registered by then.
     */
    private val configHelper: PDPConfigHelper = KoinUtils.getKoinInstance()
    /**
     * Nullable and passed unchanged to both total-questions holders, so a caller may pass null
     * through setTotalQuestion.
     */
    private var totalQuestions: Int? = 0
    /**
     * Rendered only in the top block, never in the paginated part, and only when it is non-empty.
     */
    var userQuestions: List<Question> = listOf()
    private var isLoadingUserQna = true

    /**
     * Only assigns the field, so the new list shows up on the next build of models.
     */
    fun setUserQuestion(userQuestions: List<Question>) {
        this.userQuestions = userQuestions
    }

    /**
     * Like setUserQuestion, this only stores the value for the next build.
     */
    fun setTotalQuestion(totalQuestions: Int?) {
        this.totalQuestions = totalQuestions
    }

    /**
     * Both branches start with a button tied to onSendQuestionClick and the id "question_button".
     * They differ after that: V2 hands the user questions and the total to renderUserQuestionV2,
     * while the other branch puts the total between fixed 24 and 16 spacings after the user
     * questions.
     */
    override fun renderTopItems() {
        if (configHelper.shouldShowQnaV2) {
            redButtonWithTitleHolder {
                id("question_button")
                onButtonClickListener { qnaAllQuestionsListener.onSendQuestionClick() }
                showHeader(false)
                buttonTitleResource(R.string.v2_qna_header_no_questions)
            }
            spacingHolder {
                id("write_question_button_margin_bottom")
                height(16)
            }
            renderUserQuestionV2()
        } else {
            writeQuestionButtonHolder {
                id("question_button")
                sendQuestionClick { qnaAllQuestionsListener.onSendQuestionClick() }
                showHeader(false)
            }
            spacingHolder {
                id("margin_button_bottom")
                height(16)
                color(Color.WHITE)
            }
            renderUserQNA()
            spacingHolder {
                id("qna_tittle_margin_top")
                height(24)
            }
            qnaTotalQuestionsHolder {
                id("total_questions")
                totalQuestions(totalQuestions)
            }
            spacingHolder {
                id("qna_tittle_margin_bottom")
                height(16)
            }
        }
    }

    /**
     * Whatever the list holds, the total-questions V2 holder and its 8-unit spacing are always
     * emitted. With an empty userQuestions list, only those two items appear.
     */
    private fun renderUserQuestionV2() {
        // The shouldShowQnaV2 check repeats the caller's, so this block also depends on the flag
        // if called from elsewhere. Unlike renderUserQNA, this does not check
        // userQuestionsEnabled.
        if (configHelper.shouldShowQnaV2 && userQuestions.isNotEmpty()) {
            spacingHolder {
                id("user_qna_group_margin_top")
                height(12)
            }

            textHolderV2 {
                id("user_qna_title")
                textSize(16f)
                textColor(R.color.text_color_light_black)
                text(R.string.user_qna_tittle)
                overrideHorizontalMargin(true)
                textStyle(Typeface.BOLD)
                horizontalMargin(16)
            }

            spacingHolder {
                id("user_qna_title_margin_bottom")
                height(12)
            }

            // Each question becomes a card_view group whose ids embed question.id, followed by a
            // 16-unit gap outside the card. This gap is added after every question, the last one
            // included.
            userQuestions.forEach { question ->
                group {
                    id("questions_container${question.id}")
                    layout(R.layout.card_view)
                    qnaQuestionV2Holder {
                        id("questions_${question.id}")
                        question(question)
                    }
                    // An answered question gets one V2 answer holder per answer, each followed by
                    // a white 16-unit spacer. An unanswered question gets the unanswered holder
                    // between two white spacers.
                    if (question.answers.isNotEmpty()) {
                        question.answers.forEach { answer ->
                            qnaAnswersV2Holder {
                                id("user_qna_${answer.id}")
                                answer(answer)
                                questionId(question.id)
                                // The lambda's question and answer parameters shadow the outer
                                // loop variables. Because of the !!, a null id passed back by the
                                // holder throws instead of reaching the listener.
                                likeClick { question, answer ->
                                    qnaAllQuestionsListener.onQnaLike(question!!, answer!!)
                                }
                                dislikeClick { question, answer ->
                                    qnaAllQuestionsListener.onQnaDislike(question!!, answer!!)
                                }
                                // A method reference, so the holder calls onQnaSeeMore directly
                                // with an Answer and a question id.
                                seeMoreListener(qnaAllQuestionsListener::onQnaSeeMore)
                                answerLiked(answer.isLiked)
                                answerDisliked(answer.isDisliked)
                            }
                            spacingHolder {
                                id("qna_container_bottom_margin${question.id}")
                                height(16)
                                color(Color.WHITE)
                            }
                        }
                    } else {
                        spacingHolder {
                            id("user_qna_unanswered_margin_bottom${question.id}")
                            height(16)
                            horizontalMargin(8)
                            color(Color.WHITE)
                        }
                        qnaUnansweredHolder {
                            id("user_qna_unanswered_holder_${question.id}")
                        }
                        spacingHolder {
                            id("user_qna_unanswered_margin_bottom${question.id}")
                            height(16)
                            horizontalMargin(8)
                            color(Color.WHITE)
                        }
                    }
                }

                spacingHolder {
                    id("user_qna_group_margin_bottom${question.id}")
                    height(16)
                }
            }
        }
        qnaTotalQuestionsV2Holder {
            id("total_questions")
            totalQuestions(totalQuestions)
        }
        spacingHolder {
            id("total_questions_margin_bottom")
            height(8)
        }
    }

    /**
     * Shows the title and the question cards only when the list is non-empty and
     * configHelper.userQuestionsEnabled is true. Otherwise this branch adds nothing.
     */
    private fun renderUserQNA() {
        if (userQuestions.isNotEmpty() && configHelper.userQuestionsEnabled) {
            spacingHolder {
                id("user_qna_tittle_margin_top")
                height(24)
            }

            textHolderV2 {
                id("user_qna_tittle")
                textSize(16f)
                textColor(R.color.text_color_light_black)
                text(R.string.user_qna_tittle)
                overrideHorizontalMargin(true)
                textStyle(Typeface.BOLD)
                horizontalMargin(16)
            }
            spacingHolder {
                id("user_qna_group_margin_top")
                height(12)
            }

            renderUserQuestions()
        }
    }

    /**
     * Group and unanswered ids here use the list index, while question and answer holder ids use
     * the model ids.
     */
    private fun renderUserQuestions() {
        userQuestions.forEachIndexed { index, question ->
            group {
                id("user_qna_question$index")
                layout(R.layout.card_view)
                qnaQuestionHolder {
                    id("user_qna_${question.id}")
                    question(question)
                }
                if (question.answers.isNotEmpty()) {
                    question.answers.forEach { answer ->
                        qnaAnswersHolder {
                            id("user_qna_${answer.id}")
                            answer(answer)
                            questionId(question.id)
                            likeClick { question, answer ->
                                qnaAllQuestionsListener.onQnaLike(question!!, answer!!)
                            }
                            dislikeClick { question, answer ->
                                qnaAllQuestionsListener.onQnaDislike(question!!, answer!!)
                            }
                            answerLiked(answer.isLiked)
                            answerDisliked(answer.isDisliked)
                        }
                    }
                } else {
                    qnaUnansweredHolder {
                        id("user_qna_unanswered_holder_$index")
                    }
                    spacingHolder {
                        id("user_qna_unanswered_margin_bottom$index")
                        height(16)
                        horizontalMargin(8)
                        color(Color.WHITE)
                    }
                }
            }
            // Only questions before the last one get the 24-unit gap. With three questions, gaps
            // follow indexes 0 and 1 but not 2.
            if (index != userQuestions.lastIndex) {
                spacingHolder {
                    id("user_qna_group_margin_bottom$index")
                    height(24)
                }
            }
        }
    }

    /**
     * Called for each paginated Question with its position. The group id uses the index, while the
     * holder ids inside use item.id and answer.id directly.
     */
    override fun renderPaginatedHolder(item: Question, index: Int) {
        // V2 cards start with an 8-unit top spacer and put white spacing after the question and
        // after each answer. Answers also get a see-more callback.
        if (configHelper.shouldShowQnaV2) {
            spacingHolder {
                id("qna_container_top_margin$index")
                height(8)
            }
            group {
                id("qna_question$index")
                layout(R.layout.card_view)
                qnaQuestionV2Holder {
                    id(item.id)
                    question(item)
                }
                spacingHolder {
                    id("question_margin_bottom")
                    height(16)
                    color(Color.WHITE)
                }
                // An item with no answers gets no answer rows in either branch, unlike the top
                // block, which shows the unanswered holder.
                item.answers.forEach { answer ->
                    qnaAnswersV2Holder {
                        id(answer.id)
                        answer(answer)
                        questionId(item.id)
                        likeClick { question, answer ->
                            qnaAllQuestionsListener.onQnaLike(question!!, answer!!)
                        }
                        dislikeClick { question, answer ->
                            qnaAllQuestionsListener.onQnaDislike(question!!, answer!!)
                        }
                        seeMoreListener(qnaAllQuestionsListener::onQnaSeeMore)
                        answerLiked(answer.isLiked)
                        answerDisliked(answer.isDisliked)
                    }
                    spacingHolder {
                        id("qna_answers_bottom")
                        height(8)
                        color(Color.WHITE)
                    }
                }
                spacingHolder {
                    id("qna_margin_bottom")
                    height(16)
                    color(Color.WHITE)
                }
            }
        } else {
            // Non-V2 cards have no top spacer. Instead, each card ends with an 8-unit white spacer
            // and is followed by a 24-unit gap outside the group.
            group {
                id("qna_question$index")
                layout(R.layout.card_view)
                qnaQuestionHolder {
                    id(item.id)
                    question(item)
                }
                item.answers.forEach { answer ->
                    qnaAnswersHolder {
                        id(answer.id)
                        answer(answer)
                        questionId(item.id)
                        likeClick { question, answer ->
                            qnaAllQuestionsListener.onQnaLike(question!!, answer!!)
                        }
                        dislikeClick { question, answer ->
                            qnaAllQuestionsListener.onQnaDislike(question!!, answer!!)
                        }
                        answerLiked(answer.isLiked)
                        answerDisliked(answer.isDisliked)
                    }
                }
                spacingHolder {
                    id("qna_margin_bottom")
                    height(8)
                    color(Color.WHITE)
                }
            }
            spacingHolder {
                id("qna_group_margin_bottom$index")
                height(24)
            }
        }
    }

    /**
     * More pages are requested only when the base class reports that the last page has not been
     * reached and no load is in progress. This keeps a second request from starting while one is
     * pending.
     */
    override fun shouldLoadMore(): Boolean {
        return !isLastPage() && !isLoading()
    }

    /**
     * Returns a string resource id that the base class shows when loading a page fails.
     */
    override fun getPagingErrorMessage(): Int {
        return R.string.qna_paginated_list_error_message
    }

    /**
     * Inherits the paging callbacks of EpoxyPaginatedControllerContract. Like and dislike receive
     * the ids as non-null Strings after the controller's !! checks.
     */
    interface QnaAllQuestionsListener : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        fun onSendQuestionClick()
        fun onQnaLike(questionId: String, answerId: String)
        fun onQnaDislike(questionId: String, answerId: String)
        /**
         * The only callback that receives the whole Answer rather than its id. It is wired up only
         * in the V2 holders.
         */
        fun onQnaSeeMore(answer: Answer, questionId: String)
    }
}
