/*
 * Fetches a product description over a keyed secure client and parses the raw body into a
 * DescriptionResponse for that product id.
 */
package com.b2w.droidwork.service.product_page

import com.b2w.droidwork.DescriptionParser
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.product_page.DescriptionRestClient
import com.b2w.dto.model.productPage.DescriptionResponse

import rx.Observable

class DescriptionService : BaseApiService() {
    private val mSpaceyFeature: Feature = B2WApplication.getFeatureByService("spacey_service")

    /**
     * Must stay below mSpaceyFeature: Kotlin runs property initializers in declaration order, so
     * moving this up would read the feature before it is set.
     */
    private val mDescriptionRestClient: DescriptionRestClient = mServiceFactory.getSecureJsonWithContextService(DescriptionRestClient::class.java, mSpaceyFeature.endpoint, mSpaceyFeature.apiKey)

    fun getDescription(position: String, sitePageBrand: String, sitePageProduct: String, prodId: String): Observable<DescriptionResponse> {
        // A parser result of another type makes the cast throw, which map turns into an onError.
        return mDescriptionRestClient.getDescription(position, sitePageBrand, sitePageProduct, prodId)
            .map { body -> parseResponse(body, DescriptionParser(prodId)) as DescriptionResponse }
    }

}
