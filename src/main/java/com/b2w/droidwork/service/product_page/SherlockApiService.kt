/*
 * Builds a Sherlock REST client at construction from the sherlock_service feature's endpoint; the
 * feature field must be declared first since initializers run in order.
 */
package com.b2w.droidwork.service.product_page

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.product_page.SherlockRestClient

class SherlockApiService: BaseApiService() {
    private val mSherlockFeature: Feature = B2WApplication.getFeatureByService("sherlock_service")
    private val mSherlockRestClient: SherlockRestClient = mServiceFactory.getJsonWithContextService(SherlockRestClient::class.java, mSherlockFeature.endpoint)
}
