/*
 * Sends analytics events to a remote collector and reports each attempt as an Observable of true
 * or false, never as an error. The feature config is read once at construction and supplies the
 * endpoint and API key for the secure JSON client, while the enabled flag is re-read on every
 * send. Callers get the shared instance through getInstance.
 */
package com.b2w.droidwork.service

import android.util.Log
import com.b2w.droidwork.analytics.model.StreamsCollectorEvent
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.restclient.StreamsCollectorRestClient
import com.b2w.droidwork.util.context.B2WContextUtils
import com.b2w.utils.logging.logException
import io.galvidor.core.service.BaseApiService
import rx.Observable

class StreamsCollectorApiService : BaseApiService() {

    private val streamsCollectorFeature: Feature = B2WApplication.getFeatureByService(STREAMS_COLLECTOR_SERVICE_FEATURE_NAME)

    private val streamsCollectorRestClient: StreamsCollectorRestClient = mServiceFactory.getSecureJsonService(
        StreamsCollectorRestClient::class.java, streamsCollectorFeature.endpoint, streamsCollectorFeature.apiKey)

    /**
     * Evaluated on each access, so toggling the feature takes effect without rebuilding the
     * service; a null flag makes this throw.
     */
    private val isEnabled: Boolean get() = streamsCollectorFeature.isEnabled!!

    /**
     * A disabled feature returns false without a network call; otherwise the HTTP success flag
     * decides the result, and any error is logged and turned into false.
     */
    fun send(eventNamespace: String, eventName: String, event: StreamsCollectorEvent): Observable<Boolean> {
         return if (isEnabled) {
            streamsCollectorRestClient.sendEvent(eventNamespace, eventName, event, contextParameters)
                    .map { it.isSuccessful }
                    .onErrorReturn { error ->
                        Log.i(STREAMS_COLLECTOR_LOGGER_TAG, "Error sending event $eventName to StreamsCollector")
                        error.logException()
                        false
                    }
        } else {
             Observable.just(false)
         }
    }

    /**
     * Built again on each access, so every request carries the current context values.
     */
    private val contextParameters: HashMap<String, String>
        get() = B2WContextUtils.getDefaultContextMap()

    companion object {
        const val STREAMS_COLLECTOR_SERVICE_FEATURE_NAME = "streamsCollectorService"

        private const val STREAMS_COLLECTOR_LOGGER_TAG = "StreamsCollectorService"

        private var mInstance: StreamsCollectorApiService? = null

        fun getInstance(): StreamsCollectorApiService {
            if (mInstance == null) {
                mInstance = StreamsCollectorApiService()
            }
            return mInstance!!
        }
    }
}
