/*
 * Retrofit contract for questions and answers: paged question lists, a single question, like and
 * dislike votes on an answer, and posting a question.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.qna.QnaLikeOwner
import com.b2w.dto.model.qna.QuestionDTO
import com.b2w.dto.model.qna.QuestionsDTO
import com.b2w.dto.model.qna.SendQuestion

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface QnaV3Client {

    /**
     * Keys such as product.id are sent as written; offset and limit page through questions ordered
     * by sort and filtered by condition.
     */
    @GET("question")
    fun getQuestionsList(
        @Query("product.id") productId: String,
        @Query("brand") brandName: String,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("condition") condition: String): Observable<QuestionsDTO>

    @GET("question/{questionId}")
    fun getSpecificQuestion(@Path("questionId") questionId: String): Observable<QuestionDTO>

    /**
     * Dislike and like share body and path ids and differ only in the last path segment.
     */
    @POST("question/{questionId}/answer/{answerId}/actions/dislike")
    fun sendDislike(
        @Body owner: QnaLikeOwner,
        @Path("questionId") questionId: String,
        @Path("answerId") answerId: String): Observable<ResponseBody>

    @POST("question/{questionId}/answer/{answerId}/actions/like")
    fun sendLike(
        @Body owner: QnaLikeOwner,
        @Path("questionId") questionId: String,
        @Path("answerId") answerId: String): Observable<ResponseBody>

    /**
     * Only the raw body comes back; no parsed question is returned.
     */
    @POST("question")
    fun sendQuestion(@Body sendQuestion: SendQuestion): Observable<ResponseBody>
}
