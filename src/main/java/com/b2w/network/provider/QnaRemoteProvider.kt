/*
 * Each suspend method forwards one Q&A request to QnaRestClient inside safeCall and returns
 * whatever safeCall gives back. The provider's only state is the brand name, read once at
 * construction, and the sort used for product question lists.
 */
package com.b2w.network.provider

import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.dto.model.qna.SendQuestion
import com.b2w.network.restclient.QnaRestClient
import com.b2w.network.utils.safeCall

import io.galvidor.core.constants.CoreConstants

class QnaRemoteProvider(
    private val qnaRestClient: QnaRestClient,
    coreConstants: CoreConstants,
    private val defaultQuestionSort: String = "likes"
) : IQnaRemoteProvider {
    private val brandName = coreConstants.brandName

    override suspend fun getSpecificQuestion(questionId: String) =
        safeCall { qnaRestClient.getSpecificQuestion(questionId) }

    override suspend fun getQuestionsList(productId: String, offSet: Int, limit: Int) =
        safeCall {
            // Product lists pass the brand name stored at construction, the configurable sort
            // (default "likes") and the "answered" filter. The client takes limit before offSet,
            // which is the reverse of this method's parameter order.
            qnaRestClient.getQuestionsList(productId, brandName, defaultQuestionSort, limit, offSet, "answered")
        }

    override suspend fun getUserQuestionsList(
        productId: String,
        offSet: Int,
        limit: Int,
        ownerId: String?
    ) = safeCall {
        // Unlike getQuestionsList, this reads the brand from B2WApplication on every call, always
        // sorts "descending", passes null for the filter and adds ownerId, which may itself be
        // null.
        qnaRestClient.getQuestionsList(
            productId, B2WApplication.getBrandName(), "descending", limit, offSet, null, ownerId
        )
    }

    override suspend fun sendQuestion(question: SendQuestion) =
        safeCall { qnaRestClient.sendQuestion(question) }

    override suspend fun sendLike(owner: QnaOwner, questionId: String, answerId: String) =
        safeCall { qnaRestClient.sendLike(owner, questionId, answerId) }

    override suspend fun sendDislike(owner: QnaOwner, questionId: String, answerId: String) =
        safeCall { qnaRestClient.sendDislike(owner, questionId, answerId) }
}
