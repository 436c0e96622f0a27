/*
 * Wraps a product-review client and an ad-report client, each built at construction from a feature
 * looked up by service name. Review reads are parsed into a ReviewDTO, while review, feedback and
 * ad-report posts return the raw response body.
 */
package com.b2w.droidwork.service.product_page

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.product_page.AdReportRestClient
import com.b2w.droidwork.service.restclient.product_page.ProductReviewRestClient
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.productPage.payloads.SendAdReport
import com.b2w.dto.model.productPage.payloads.SendReview
import com.b2w.dto.model.productPage.review.ReviewDTO
import com.b2w.dto.parser.product_page.ProductReviewParser

import okhttp3.ResponseBody

import rx.Observable

class ProductReviewApiService : BaseApiService() {
    private val mProductReviewServiceFeature = B2WApplication.getFeatureByService("product_review_bff_service")
    private val mAdReportServiceFeature = B2WApplication.getFeatureByService("ad_report_service")

    /**
     * Both clients read the features above, so these lines must stay after them, because property
     * initializers run in declaration order.
     */
    private val mProductReviewRestClient: ProductReviewRestClient = mServiceFactory.getJsonWithContextService(ProductReviewRestClient::class.java, mProductReviewServiceFeature.endpoint)
    private val mAdReportRestClient: AdReportRestClient = mServiceFactory.getJsonWithContextService(AdReportRestClient::class.java, mAdReportServiceFeature.endpoint)

    fun getProductReviewInfo(productId: String, offset: Int, limit: Int, sort: String): Observable<ReviewDTO> {
        // The client takes offset, limit, sort, productId in that order, unlike this method; the
        // parser also gets limit.
        return mProductReviewRestClient.getProductReview(offset, limit, sort, productId)
            .flatMap { body: ResponseBody ->
                Observable.just(parseResponse(body, ProductReviewParser(productId, limit)) as ReviewDTO)
            }
    }

    fun sendReview(sendReview: SendReview): Observable<ResponseBody> = mProductReviewRestClient.sendReview(sendReview)

    fun sendFeedback(feedback: FeedBack): Observable<ResponseBody> = mProductReviewRestClient.sendFeedback(feedback)

    fun sendAdReport(adReport: SendAdReport): Observable<ResponseBody> {
        // The customer token is read from the SSO manager on each call, so a login after
        // construction is picked up.
        return mAdReportRestClient.sendAdReport(B2WApplication.getSSOManager().customerToken, adReport)
    }
}
