/*
 * Sends review upvotes and downvotes for the signed-in customer. On construction it picks the
 * review endpoint from the reviewsService feature, using staging when useStagingEndpoint is set
 * and NPF otherwise, then builds a ReviewRestClient through mServiceFactory. Each vote wraps the
 * session's customer id and token in an Owner of type customer and posts it with the review id.
 */
package com.b2w.droidwork.service.product_page

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.interfaces.IReviewService
import com.b2w.droidwork.service.restclient.ReviewRestClient
import com.b2w.dto.model.productPage.review.ReviewFeedbackDTO
import com.b2w.dto.model.qna.Owner

import io.galvidor.core.config.APIFlow
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService

import okhttp3.ResponseBody

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import rx.Observable

/**
 * Class responsible for manage API connections regarding Reviews.
 */
class ReviewApiService : BaseApiService(), IReviewService, KoinComponent {

    /**
     * Read once, when the service is built; it supplies the staging flag, the endpoints and the
     * API key.
     */
    private val mReviewServiceFeature: Feature = B2WApplication.getFeatureByService("reviewsService")
    /**
     * Koin injects this lazily, so the customer id and token are read at each vote, not when the
     * service is created.
     */
    private val accountSessionManager: AccountSessionManager by inject()

    private val mReviewRestClientNPF : ReviewRestClient

    init {
        var endPoint: String?

        endPoint = if (mReviewServiceFeature.getBooleanExtra("useStagingEndpoint", false)) {
            mReviewServiceFeature.getEndpoint(APIFlow.STAGING)
        } else {
            mReviewServiceFeature.getEndpoint(APIFlow.NPF)
        }

        // If the selected endpoint is null, the !! throws and the service cannot be constructed.
        mReviewRestClientNPF = mServiceFactory.getSecureJsonWithContextService(ReviewRestClient::class.java, endPoint!!, mReviewServiceFeature.apiKey)
    }

    /**
     * Post review to API to set an upvote in a review.
     *
     * @param reviewId String
     * @return Observable<ResponseBody>
     */
    override fun postReviewUpvote(reviewId: String): Observable<ResponseBody> {
        val dto = Owner(accountSessionManager.customerId, accountSessionManager.customerToken, REVIEW_OWNER_TYPE)
        val feedbackDto = ReviewFeedbackDTO(dto)

        return mReviewRestClientNPF.postReviewUpvote(reviewId, feedbackDto)
    }

    override fun postReviewDownVote(reviewId: String): Observable<ResponseBody> {
        val dto = Owner(accountSessionManager.customerId, accountSessionManager.customerToken, REVIEW_OWNER_TYPE)
        val feedbackDto = ReviewFeedbackDTO(dto)

        return mReviewRestClientNPF.postReviewDownVote(reviewId, feedbackDto)
    }

    companion object {
        const val REVIEW_OWNER_TYPE: String = "customer"

    }
}
