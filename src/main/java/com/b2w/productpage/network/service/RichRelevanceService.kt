/*
 * Sends recommendation tracking requests. On first use, the singleton reads its feature config,
 * takes the recommendations endpoint from it and builds a REST client on that base. Each
 * getTrackingUrl call then issues a GET to the given URL and only logs the outcome, so callers get
 * no result back.
 */
package com.b2w.productpage.network.service

import android.util.Log
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.extensions.networkSubscribe
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.productpage.network.service.restclient.RecommendationsRestClient

object RichRelevanceService: BaseApiService() {

    private val mRichRelevanceFeature: Feature = B2WApplication.getFeatureByService(
        "rich_relevance_service"
    )
    /**
     * Falls back to an empty string when the feature has no such extra.
     */
    private val mRecommendationsEndpoint: String = mRichRelevanceFeature.getExtra(
        "recommendations_endpoint", ""
    )
    private val mRecommendationsRestClient: RecommendationsRestClient =
        mServiceFactory.getJsonWithContextService(
            RecommendationsRestClient::class.java,
            mRecommendationsEndpoint
        )

    fun getTrackingUrl(url: String){
        mRecommendationsRestClient
            .getTrackingURL(url)
            .networkSubscribe()
            .subscribe({
                Log.d("TRACKRECVIEW", "Tracking operation successful")
            }, {
                Log.e("TRACKRECVIEW", "Failed to execute tracking operation")
            })
    }
}
