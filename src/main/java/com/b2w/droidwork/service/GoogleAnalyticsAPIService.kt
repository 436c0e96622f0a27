/*
 * Sends analytics hits to the endpoint of the "google_analytics_service" feature. It uses a plain
 * JSON client with no api key.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.googleanalytics.Hit
import com.b2w.droidwork.service.restclient.GoogleAnalyticsRestClient
import io.galvidor.core.service.BaseApiService
import rx.Completable

class GoogleAnalyticsAPIService : BaseApiService() {

    private val mGoogleAnalyticsRestClient: GoogleAnalyticsRestClient
    private val mGoogleAnalyticsFeature = B2WApplication.getFeatureByService("google_analytics_service")

    init {
        mGoogleAnalyticsRestClient = mServiceFactory.getJsonService(GoogleAnalyticsRestClient::class.java,
                mGoogleAnalyticsFeature.endpoint)
    }

    /**
     * Completes when the client call finishes and converts the hit into the request body on each
     * send.
     */
    fun collect(hit: Hit): Completable = mGoogleAnalyticsRestClient.collect(hit.getRequestBody())

}
