/*
 * Wraps the question-and-answer remote provider so each call returns a Result of domain models
 * rather than transfer objects. The user's own question list is fetched only for a logged-in
 * session and is trimmed before conversion. Like and dislike outcomes are sent to Google Analytics
 * after the Result is built, leaving the returned value untouched.
 */
package com.b2w.productpage.repository

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.dto.model.qna.QuestionsDTO
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.dto.model.qna.SendQuestion
import com.b2w.network.toResult
import com.b2w.network.provider.IQnaRemoteProvider
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.model.qna.asDomainModel
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import java.util.Calendar

class QnaRepository(
    private val accountSessionManager: AccountSessionManager,
    private val qnaRemoteProvider: IQnaRemoteProvider
) : IQnaRepository {

    override suspend fun getSpecificQuestion(questionId: String): Result<Question> =
        qnaRemoteProvider.getSpecificQuestion(questionId).toResult {
            it.asDomainModel()
        }

    override suspend fun getQuestionsList(productId: String, offSet: Int, limit: Int) =
        qnaRemoteProvider.getQuestionsList(productId, offSet, limit).toResult {
            it.asDomainModel()
        }

    override suspend fun getUserQuestionsList(productId: String, offSet: Int, limit: Int, customerId: String?): Result<Questions?> {
        // Without a session no request is made, so callers get Success(null) rather than an error.
        if (!accountSessionManager.isLogged()) {
            return Success(null)
        }
        return qnaRemoteProvider.getUserQuestionsList(productId, offSet, limit, customerId).toResult {
            // Keep only questions created in the last 30 days or that already have answers
            val filteredQuestions = QuestionsDTO(
                it.questions?.filter { question ->
                    Calendar.getInstance().let { calendar ->
                        calendar.add(Calendar.DATE, -30)
                        question.createdAt.after(calendar.time) || question.answers.isNotEmpty()
                    }
                },
                it.result
            )
            filteredQuestions.asDomainModel()
        }
    }

    override suspend fun sendQuestion(question: SendQuestion) =
        qnaRemoteProvider.sendQuestion(question).toResult {
            // The provider's response payload is passed through unchanged.
            it
        }

    override suspend fun sendQnaLike(owner: QnaOwner, questionId: String, answerId: String) =
        qnaRemoteProvider.sendLike(owner, questionId, answerId).toResult {
            // Success carries the liked answerId, not the response body.
            answerId
        }.also {
            if (it is Success) {
                trackQnaFeedback("like")
            }
            if (it is Error) {
                trackQnaFeedback("erro")
            }
        }

    override suspend fun sendQnaDislike(owner: QnaOwner, questionId: String, answerId: String) =
        qnaRemoteProvider.sendDislike(owner, questionId, answerId).toResult {
            answerId
        }.also {
            if (it is Success) {
                trackQnaFeedback("dislike")
            }
            if (it is Error) {
                trackQnaFeedback("erro")
            }
        }

    /**
     * Every feedback event shares the QNA_FEEDBACK action and the "product" category, and only the
     * label varies.
     */
    private fun trackQnaFeedback(label: String) {
        GoogleAnalytics.trackEvent(
            action = GoogleAnalyticsConstants.ActionType.QNA_FEEDBACK.value,
            category = "product",
            eventLabel = label
        )
    }
}
