/*
 * Tracks the current user's like and dislike on Q&A answers held in two optional question lists,
 * and keeps each answer's counters in step with its flags. handleLike and handleDislike start on
 * the main thread and request login from the account session manager. Then they either run the
 * caller's requestFunction, or call undo when the answer already carries that evaluation. undo
 * sends undo requests through the view model and resets the local state. like, dislike and undo
 * each finish with requestModelBuild, so the Epoxy list redraws from the changed answers.
 */
package com.b2w.productpage.utils

import android.app.Activity
import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.dto.model.qna.Owner
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.productpage.model.qna.Answer
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.viewmodel.ProductViewModel
import com.b2w.utils.extensions.collectSuccess
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object QnaLikeHandler : KoinComponent {

    /**
     * Injected lazily through Koin; provides the login request and the customer id and token used
     * in undo requests.
     */
    private val accountSessionManager: AccountSessionManager by inject()

    // Requires login, then either sends the like or undoes an existing evaluation.
    fun handleLike(
        activity: Activity,
        answerId: String,
        questions: List<Question>?,
        userQuestions: List<Question>?,
        controller: EpoxyController,
        requestFunction: () -> Unit,
        viewModel: ProductViewModel
    ): Job = CoroutineScope(Dispatchers.Main).launch {
        // Each call creates a new CoroutineScope, so the returned Job is the only handle for
        // cancelling this work.
        accountSessionManager.requestLogin(
            activity = activity,
            origin = LoginOrigin.PRODUCT_PAGE.value
        ).collectSuccess {
            // Only an answer marked liked in either list goes to undo, which clears whichever flag
            // is set. A disliked answer, or an id found in neither list, runs requestFunction.
            when (isAnswerNotLiked(answerId, questions, userQuestions)) {
                true -> {
                    requestFunction()
                }

                else -> {
                    undo(answerId, questions, userQuestions, controller, viewModel)
                }
            }
        }
    }

    // Requires login, then either sends the dislike or undoes an existing evaluation.
    fun handleDislike(
        activity: Activity,
        answerId: String,
        questions: List<Question>?,
        userQuestions: List<Question>?,
        controller: EpoxyController,
        requestFunction: () -> Unit,
        viewModel: ProductViewModel
    ): Job = CoroutineScope(Dispatchers.Main).launch {
        accountSessionManager.requestLogin(
            activity = activity,
            origin = LoginOrigin.PRODUCT_PAGE.value
        ).collectSuccess {
            // Mirror of handleLike: only an existing dislike leads to undo, while a liked answer
            // goes to requestFunction.
            when (isAnswerNotDisliked(answerId, questions, userQuestions)) {
                true -> {
                    requestFunction()
                }

                else -> {
                    undo(answerId, questions, userQuestions, controller, viewModel)
                }
            }
        }
    }

    /**
     * Returns false at the first answer in either list that has this id and isLiked set. Null
     * lists are skipped, so two null lists give true.
     */
    private fun isAnswerNotLiked(
        answerId: String,
        questions: List<Question>?,
        userQuestions: List<Question>?
    ): Boolean {
        questions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId && answer.isLiked) {
                    return false
                }
            }
        }

        userQuestions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId && answer.isLiked) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Same scan as isAnswerNotLiked, but it checks isDisliked.
     */
    private fun isAnswerNotDisliked(
        answerId: String,
        questions: List<Question>?,
        userQuestions: List<Question>?
    ): Boolean {
        questions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId && answer.isDisliked) {
                    return false
                }
            }
        }

        userQuestions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId && answer.isDisliked) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Updates every answer with this id in both lists, not just the first match, then requests one
     * model build.
     */
    fun like(
        answerId: String,
        questions: List<Question>?,
        userQuestions: List<Question>?,
        controller: EpoxyController
    ) {
        questions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId) {
                    updateLike(answer)
                }
            }
        }
        userQuestions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId) {
                    updateLike(answer)
                }
            }
        }

        controller.requestModelBuild()
    }

    /**
     * Counterpart of like, applying updateDislike to each matching answer.
     */
    fun dislike(
        answerId: String,
        questions: List<Question>?,
        userQuestions: List<Question>?,
        controller: EpoxyController
    ) {
        questions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId) {
                    updateDislike(answer)
                }
            }
        }
        userQuestions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId) {
                    updateDislike(answer)
                }
            }
        }

        controller.requestModelBuild()
    }

    private fun undo(
        answerId: String,
        questions: List<Question>?,
        userQuestions: List<Question>?,
        controller: EpoxyController,
        viewModel: ProductViewModel
    ) {
        // Built once per undo from the session's current customer id and token, with type
        // customer, and shared by every request sent below.
        val owner = Owner(
            id = accountSessionManager.customerId,
            token = accountSessionManager.customerToken,
            type = "customer"
        )
        val qnaOwner = QnaOwner(owner)
        questions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId) {
                    // Both checks run, so an answer flagged both liked and disliked sends two undo
                    // requests; a match in each list sends requests for each.
                    if (answer.isLiked) {
                        undoLike(viewModel, qnaOwner, question, answerId, answer)
                    }

                    if (answer.isDisliked) {
                        undoDislike(viewModel, qnaOwner, question, answerId, answer)
                    }
                }
            }
        }
        userQuestions?.forEach { question ->
            question.answers.forEach { answer ->
                if (answer.id == answerId) {
                    if (answer.isLiked) {
                        undoLike(viewModel, qnaOwner, question, answerId, answer)
                    }

                    if (answer.isDisliked) {
                        undoDislike(viewModel, qnaOwner, question, answerId, answer)
                    }
                }
            }
        }

        controller.requestModelBuild()
    }

    private fun undoDislike(
        viewModel: ProductViewModel,
        qnaOwner: QnaOwner,
        question: Question,
        answerId: String,
        answer: Answer
    ) {
        viewModel.sendUndoQnaDislike(
            owner = qnaOwner,
            questionId = question.id,
            answerId = answerId
        )

        // The local count and flag drop right after the request call, so the next model build
        // shows the evaluation removed.
        answer.evaluation.dislikes--
        answer.isDisliked = false
    }

    private fun undoLike(
        viewModel: ProductViewModel,
        qnaOwner: QnaOwner,
        question: Question,
        answerId: String,
        answer: Answer
    ) {
        viewModel.sendUndoQnaLike(
            owner = qnaOwner,
            questionId = question.id,
            answerId = answerId
        )

        // Same order as undoDislike: send the request, then lower likes and clear isLiked.
        answer.evaluation.likes--
        answer.isLiked = false
    }

    /**
     * Moving from dislike to like: likes 3 and dislikes 1 with isDisliked true becomes likes 4,
     * dislikes 0 and isLiked true.
     */
    private fun updateLike(answer: Answer) {
        if (answer.isDisliked) answer.evaluation.dislikes--
        answer.isDisliked = false

        answer.isLiked = true
        answer.evaluation.likes++
    }

    /**
     * Inverse of updateLike: likes 4 and dislikes 0 with isLiked true becomes likes 3, dislikes 1
     * and isDisliked true.
     */
    private fun updateDislike(answer: Answer) {
        if (answer.isLiked) answer.evaluation.likes--
        answer.isLiked = false

        answer.isDisliked = true
        answer.evaluation.dislikes++
    }
}
