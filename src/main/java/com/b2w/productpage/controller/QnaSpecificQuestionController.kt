/*
 * Builds the Epoxy model list for a screen that shows one question and its answers beneath a
 * product summary. Callers feed it through setProductData and setQuestion, and each of these
 * stores state and requests a rebuild. buildModels then emits the summary, the question and one
 * row per answer. Like and dislike taps on answer rows go to the QnaSpecificQuestionListener
 * passed in at construction.
 */
package com.b2w.productpage.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.models.QnaSpecificQuestionData
import com.b2w.productpage.viewholder.ProductSummaryHolder_
import com.b2w.productpage.viewholder.qna.QnaAnswersHolder_
import com.b2w.productpage.viewholder.qna.QnaQuestionHolder_
import com.b2w.uicomponents.ProgressIndicatorHolder_

class QnaSpecificQuestionController(
    private val mQnaSpecificQuestionListener: QnaSpecificQuestionListener
) : EpoxyController() {

    /**
     * Stays null until setQuestion runs, and while it is null buildModels emits no models at all,
     * not even the product summary.
     */
    private var question: Question? = null
    private var isLoadingQuestion = true

    /**
     * Filled only by setProductData; image and title are unwrapped with !! during a build, so
     * product data must be set before the first question arrives.
     */
    private var image: String?  = null
    private var title: String? = null
    private var price: String? = null
    private var discount: String? = null
    private var paymentOption: String? = null

    override fun buildModels() {
        question?.let { question ->
            val image = this.image!!
            val title = this.title!!
            // Price, discount and payment option may stay null, and each is passed to the summary
            // model only when present, so a missing one is simply not set on the holder.
            val price = this.price
            val discount = this.discount
            val paymentOption = this.paymentOption

            ProductSummaryHolder_()
                    .id("prod_summary_holder")
                    .imageUrl(image)
                    .title(title)
                    .apply {
                        price?.let { this.price(it) }
                        discount?.let { this.discount(it) }
                        paymentOption?.let { this.paymentOption(it) }
                    }
                    .addTo(this)

            if (isLoadingQuestion){
                ProgressIndicatorHolder_()
                        .id("qna_loading_specific_question")
                        .addTo(this)
            } else {
                QnaQuestionHolder_()
                        .id("specific_quest_holder")
                        .question(question)
                        .addTo(this)

                for ((index, answer) in question.answers.withIndex()){
                    // Each answer row's id is a fixed string plus its position, which keeps ids
                    // unique even when two answers have the same content. The question and answer
                    // ids that the row clicks report are unwrapped with !!, so a row must report
                    // non-null ids.
                    QnaAnswersHolder_()
                            .id("specific_answer_holder", index.toLong())
                            .answer(answer)
                            .questionId(question.id)
                            .answerLiked(answer.isLiked)
                            .answerDisliked(answer.isDisliked)
                            .likeClick { questionId, answerId ->
                                mQnaSpecificQuestionListener.onQnaLike(questionId!!, answerId!!)
                            }.dislikeClick { questionId, answerId ->
                                mQnaSpecificQuestionListener.onQnaDislike(questionId!!, answerId!!)
                            }
                            .addTo(this)
                }
            }
        }
    }

    /**
     * Clears the loading flag in the same step as storing the question, so the build this requests
     * shows the question and its answers.
     */
    fun setQuestion(question: Question){
        this.question = question
        isLoadingQuestion = false
        requestModelBuild()
    }

    fun setProductData(questionData: QnaSpecificQuestionData){
        title = questionData.title
        image = questionData.image
        price = questionData.price
        discount = questionData.discount
        paymentOption = questionData.paymentOption
        requestModelBuild()
    }

    interface QnaSpecificQuestionListener {
        fun onQnaLike(questionId: String, answerId: String)
        fun onQnaDislike(questionId: String, answerId: String)
    }
}
