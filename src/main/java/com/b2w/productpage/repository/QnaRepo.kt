/*
 * Runs question-and-answer network calls and publishes each result into a caller's LiveData as a
 * Resource. A success carries the mapped model or an echoed value; an error carries the
 * throwable's message and the throwable itself. Every method writes with setValue, which LiveData
 * allows only on the main thread, so the chain built by networkSubscribe has to deliver there.
 * Only getQuestionsList publishes a loading state first.
 */
package com.b2w.productpage.repository

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.b2w.droidwork.extensions.networkSubscribe
import com.b2w.droidwork.service.QnaV3Service
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.dto.model.qna.QnaLikeOwner
import com.b2w.dto.model.qna.SendQuestion
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.model.qna.asDomainModel

class QnaRepo {

    private val mQnaV3Service = QnaV3Service()

    @SuppressLint("CheckResult")
    fun getSpecificQuestion(liveData: MutableLiveData<Resource<Question>>, questionId: String) {
        mQnaV3Service.getSpecificQuestion(questionId)
            .networkSubscribe()
            .subscribe({
                liveData.value = Resource.success(it.asDomainModel())
            }, {
                liveData.value = Resource.error(it.message, null, it)
            })
    }

    @SuppressLint("CheckResult")
    fun getQuestionsList(
        liveData: MutableLiveData<Resource<Questions>>,
        productId: String,
        offSet: Int,
        limit: Int
    ) {
        // Signals loading before the request starts. On error the data stays null, so any
        // previously shown list is dropped.
        liveData.value = Resource.loading(null)
        mQnaV3Service.getQuestionsList(productId, offSet, limit)
            .networkSubscribe()
            .subscribe({
                liveData.value = Resource.success(it.asDomainModel())
            }, {
                liveData.value = Resource.error(it.message, null, it)
            })
    }

    @SuppressLint("CheckResult")
    fun sendQuestion(liveData: MutableLiveData<Resource<*>>, sendQuestion: SendQuestion) {
        mQnaV3Service.sendQuestion(sendQuestion)
            .networkSubscribe()
            .subscribe({
                // The raw server response is passed through unmapped, hence the star-projected
                // Resource type.
                liveData.value = Resource.success(it)
            }, {
                liveData.value = Resource.error(it.message, null, it)
            })
    }

    @SuppressLint("CheckResult")
    fun sendQnaLike(
        liveData: MutableLiveData<Resource<String>>,
        owner: QnaLikeOwner,
        questionId: String,
        answerId: String,
    ) {
        mQnaV3Service.sendLike(owner, questionId, answerId)
            .networkSubscribe()
            .subscribe({
                // Success carries the answer id rather than the response, so observers know which
                // answer's like went through.
                liveData.value = Resource.success(answerId)
            }, {
                liveData.value = Resource.error(it.message, null, it)
            })
    }

    @SuppressLint("CheckResult")
    fun sendQnaDislike(
        liveData: MutableLiveData<Resource<String>>,
        owner: QnaLikeOwner,
        questionId: String,
        answerId: String,
    ) {
        mQnaV3Service.sendDislike(owner, questionId, answerId)
            .networkSubscribe()
            .subscribe({
                // As with likes, the answer id identifies which dislike succeeded. Both methods
                // share one LiveData type, so they can share one observer.
                liveData.value = Resource.success(answerId)
            }, {
                liveData.value = Resource.error(it.message, null, it)
            })
    }

}
