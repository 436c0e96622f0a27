/*
 * Wraps a question-and-answer client built from the qna-v3-service feature. Most calls pass
 * straight through, and listing questions adds the brand, the configured sort order and the
 * answered filter.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.QnaV3Client
import okhttp3.ResponseBody
import rx.Observable

class QnaV3Service : BaseApiService() {

    private val mQnAV3HomologFeature = B2WApplication.getFeatureByService("qna-v3-service")
    /**
     * The sort order comes from the feature's questionSort extra, with likes passed as the
     * default, and is read once per service instance.
     */
    private val mQuestionSort = mQnAV3HomologFeature.getExtra(QUESTION_SORT, QUESTION_SORT_LIKES)

    private val mQnaV3Client: QnaV3Client = mServiceFactory.getSecureJsonWithContextService(QnaV3Client::class.java,
            mQnAV3HomologFeature.endpoint,
            mQnAV3HomologFeature.apiKey)

    companion object {

        const val QUESTION_SORT = "questionSort"

        const val QUESTION_SORT_LIKES = "likes"
        const val QUESTION_SORT_DATE_DESC = "questionDate.desc"
        // This condition value is sent with every list request made by getQuestionsList.
        const val QUESTION_CONDITION_ANSWERED = "answered"


    }

    fun getSpecificQuestion(questionId: String): Observable<com.b2w.dto.model.qna.QuestionDTO> {
        return mQnaV3Client.getSpecificQuestion(questionId)
    }

    /**
     * The client takes limit before offSet, which is the reverse of this method's parameter order.
     * The answered condition is always sent.
     */
    fun getQuestionsList(productId: String, offSet: Int, limit: Int): Observable<com.b2w.dto.model.qna.QuestionsDTO> {
        return mQnaV3Client.getQuestionsList(productId,
                B2WApplication.getBrandName(), mQuestionSort, limit,
                offSet, QUESTION_CONDITION_ANSWERED)
    }

    fun sendQuestion(sendQuestion: com.b2w.dto.model.qna.SendQuestion): Observable<ResponseBody> {
        return mQnaV3Client.sendQuestion(sendQuestion)
    }
    
    /**
     * Like and dislike differ only in the client call, and both forward the owner and the question
     * and answer ids unchanged.
     */
    fun sendLike(owner: com.b2w.dto.model.qna.QnaLikeOwner, questionId: String, answerId: String): Observable<ResponseBody> {
        return mQnaV3Client.sendLike(owner, questionId, answerId)
    }

    fun sendDislike(owner: com.b2w.dto.model.qna.QnaLikeOwner, questionId: String, answerId: String): Observable<ResponseBody> {
        return mQnaV3Client.sendDislike(owner, questionId, answerId)
    }

}
