/*
 * Renders each paginated Question as a question row followed by one row per answer. Each answer's
 * like and dislike clicks go to the QnaAllQuestionsListener, which also serves as the paging
 * contract.
 */
package com.b2w.productpage.controller

import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedController
import com.b2w.productpage.R
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.viewholder.qna.qnaAnswersHolder
import com.b2w.productpage.viewholder.qna.qnaQuestionHolder

class QnaAllQuestionsController(private val qnaAllQuestionsListener: QnaAllQuestionsListener) :
    EpoxyPaginatedController<Question>(qnaAllQuestionsListener) {

    override fun renderPaginatedHolder(item: Question, index: Int) {
        qnaQuestionHolder {
            id(item.id)
            question(item)
        }

        // Answers are flattened into the list right after their question, and an empty answers
        // list yields only the question row. Answer ids are used directly as model ids next to
        // question ids.
        for (answer in item.answers) {
            qnaAnswersHolder {
                id(answer.id)
                answer(answer)
                // The question id is passed in so the like and dislike callbacks receive both ids.
                // The lambdas forward them unchanged to the listener.
                questionId(item.id)
                likeClick { questionId, answerId ->
                    qnaAllQuestionsListener.onQnaLike(questionId, answerId)
                }
                dislikeClick { questionId, answerId ->
                    qnaAllQuestionsListener.onQnaDislike(questionId, answerId)
                }
                answerLiked(answer.isLiked)
                answerDisliked(answer.isDisliked)
                likeCount(answer.evaluation.likes)
                dislikeCount(answer.evaluation.dislikes)
            }
        }
    }

    override fun getPagingErrorMessage(): Int = R.string.qna_paginated_list_error_message

    interface QnaAllQuestionsListener : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {

        fun onQnaLike(questionId: String, answerId: String)

        fun onQnaDislike(questionId: String, answerId: String)
    }
}
