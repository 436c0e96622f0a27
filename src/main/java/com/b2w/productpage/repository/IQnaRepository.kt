/*
 * Declares the questions-and-answers operations: paged question lists for a product, lookup of a
 * single question, sending a question, and liking or disliking an answer. getUserQuestionsList
 * takes a nullable customerId, and its Result may carry null Questions.
 */
package com.b2w.productpage.repository

import com.b2w.dto.model.qna.QnaOwner
import com.b2w.dto.model.qna.SendQuestion
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.model.qna.Questions
import com.b2w.utils.Result
import okhttp3.ResponseBody

interface IQnaRepository {
    suspend fun getQuestionsList(productId: String, offSet: Int, limit: Int): Result<Questions>
    suspend fun getSpecificQuestion(questionId: String): Result<Question>
    suspend fun sendQuestion(sendQuestion: SendQuestion): Result<ResponseBody>
    suspend fun sendQnaLike(owner: QnaOwner, questionId: String, answerId: String): Result<String>
    suspend fun sendQnaDislike(owner: QnaOwner, questionId: String, answerId: String): Result<String>
    suspend fun getUserQuestionsList(productId: String, offSet: Int, limit: Int, customerId: String?): Result<Questions?>
}
