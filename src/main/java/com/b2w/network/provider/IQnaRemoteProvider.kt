/*
 * Declares the product question-and-answer calls: paging questions by offSet and limit, or with a
 * nullable ownerId for a user's questions, fetching one question, posting a question, and liking
 * or disliking an answer for a QnaOwner. Posting and voting return a raw OkHttp ResponseBody,
 * while the reads return typed DTOs.
 */
package com.b2w.network.provider

import com.b2w.dto.model.qna.QnaOwner
import com.b2w.dto.model.qna.QuestionDTO
import com.b2w.dto.model.qna.QuestionsDTO
import com.b2w.dto.model.qna.SendQuestion
import com.b2w.network.RequestResponse

import okhttp3.ResponseBody

interface IQnaRemoteProvider {
    suspend fun getUserQuestionsList(
        productId: String,
        offSet: Int,
        limit: Int,
        ownerId: String?
    ): RequestResponse<QuestionsDTO>

    suspend fun getQuestionsList(
        productId: String,
        offSet: Int,
        limit: Int
    ): RequestResponse<QuestionsDTO>

    suspend fun getSpecificQuestion(questionId: String): RequestResponse<QuestionDTO>

    suspend fun sendQuestion(
        sendQuestion: SendQuestion
    ): RequestResponse<ResponseBody>

    suspend fun sendLike(
        owner: QnaOwner,
        questionId: String,
        answerId: String
    ): RequestResponse<ResponseBody>

    suspend fun sendDislike(
        owner: QnaOwner,
        questionId: String,
        answerId: String
    ): RequestResponse<ResponseBody>

    /**
     * String values for question sorting and the answered condition; as const val they are
     * compile-time constants, inlined at each use and allowed as annotation arguments.
     */
    companion object {
        const val USER_QUESTION_SORT_DESCENDING = "descending"
        const val QUESTION_SORT = "questionSort"
        const val QUESTION_SORT_DATE_DESC = "questionDate.desc"
        const val QUESTION_SORT_LIKES = "likes"
        const val QUESTION_CONDITION_ANSWERED = "answered"
    }
}
