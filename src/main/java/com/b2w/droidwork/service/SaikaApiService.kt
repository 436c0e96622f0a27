/*
 * Sends analytics events to the Saika endpoint through one shared service instance and reports
 * each attempt as a single Boolean. Each send checks the feature flag and debug mode, attaches the
 * default context map, and turns errors into false after logging them.
 */
package com.b2w.droidwork.service

import android.util.Log
import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.analytics.model.SaikaEvent
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.SaikaRestClient
import com.b2w.droidwork.util.context.B2WContextUtils
import rx.Observable
import java.util.HashMap

class SaikaApiService : BaseApiService() {

    companion object {
        private const val SAIKA_LOGGER_TAG = "SaikaApiService"

        const val SAIKA_SERVICE_FEATURE_NAME = "saika_service"

        private var mInstance: SaikaApiService? = null

        /**
         * Creates the instance on first access and returns that same instance on every later
         * access.
         */
        val instance: SaikaApiService
            get() {
                if (mInstance == null) {
                    mInstance = SaikaApiService()
                }
                return mInstance as SaikaApiService
            }
    }

    private val mSaikaFeature: Feature

    private val mSaikaRestClient: SaikaRestClient

    /**
     * This is re-evaluated on every send, so sending stops in debug builds or whenever the feature
     * is switched off.
     */
    private val isEnabled: Boolean
        get() = mSaikaFeature.isEnabled!! && !B2WApplication.IS_DEBUG

    init {
        mSaikaFeature = B2WApplication.getFeatureByService(SAIKA_SERVICE_FEATURE_NAME)
        mSaikaRestClient = mServiceFactory.getSecureJsonService(SaikaRestClient::class.java,
                mSaikaFeature.endpoint, mSaikaFeature.apiKey)
    }

    fun send(eventNamespace: String, eventName: String, event: SaikaEvent): Observable<Boolean> {
        if (isEnabled) {
            // Only the HTTP success flag is kept. An exception is printed, reported to Crashlytics
            // and logged, then emitted as false, so subscribers never get an error.
            return mSaikaRestClient.sendEvent(eventNamespace, eventName, event, getContextParameters()).map({ response -> response.isSuccessful }).onErrorReturn { e ->
                e.printStackTrace()
                CrashlyticsUtils.logException(e)
                Log.i(SAIKA_LOGGER_TAG, "Error sending event " + eventName + " to Saika")
                false
            }
        }

        return Observable.just(false)
    }

    private fun getContextParameters(): HashMap<String, String> {
        return B2WContextUtils.getDefaultContextMap()
    }
}
