/*
 * Reads and writes product questions and answers: listing questions with paging and filters,
 * fetching one question, posting a question, and liking or disliking an answer. Reads are parsed
 * into question DTOs, while writes return a raw ResponseBody.
 */
package com.b2w.network.restclient

import com.b2w.dto.model.qna.QnaOwner
import com.b2w.dto.model.qna.QuestionDTO
import com.b2w.dto.model.qna.QuestionsDTO
import com.b2w.dto.model.qna.SendQuestion
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QnaRestClient {

    /**
     * The query names product.id and owner.id keep their dots literally in the URL. ownerId
     * defaults to null, and a null condition or ownerId is left out of the query string, which
     * drops that filter.
     */
    @GET("question")
    suspend fun getQuestionsList(@Query("product.id") productId: String,
                                 @Query("brand") brandName: String,
                                 @Query("sort") sort: String,
                                 @Query("limit") limit: Int,
                                 @Query("offset") offset: Int,
                                 @Query("condition") condition: String?,
                                 @Query("owner.id") ownerId: String? = null
    ): Response<QuestionsDTO>

    /**
     * questionId is percent-encoded as a single path segment.
     */
    @GET("question/{questionId}")
    suspend fun getSpecificQuestion(@Path("questionId") questionId: String): Response<QuestionDTO>

    @POST("question")
    suspend fun sendQuestion(@Body sendQuestion: SendQuestion): Response<ResponseBody>

    /**
     * The QnaOwner body identifies who votes on the answer named by both path ids.
     */
    @POST("question/{questionId}/answer/{answerId}/actions/dislike")
    suspend fun sendDislike(@Body owner: QnaOwner,
                            @Path("questionId") questionId: String,
                            @Path("answerId") answerId: String
    ): Response<ResponseBody>

    /**
     * Uses the same body and path ids as sendDislike and differs only in the final path segment.
     */
    @POST("question/{questionId}/answer/{answerId}/actions/like")
    suspend fun sendLike(@Body owner: QnaOwner,
                         @Path("questionId") questionId: String,
                         @Path("answerId") answerId: String
    ): Response<ResponseBody>
}
