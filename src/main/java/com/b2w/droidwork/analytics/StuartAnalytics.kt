/*
 * Builds analytics events for push notifications, opt-in toggles, content interactions and page
 * visits, and sends them through SaikaApiService. Each public tracker fills a string-keyed map and
 * passes it to attemptToSendBatchEvent. That method adds the platform, wraps the map in a
 * SaikaEvent with a tracking id and the brand read from the "brand_name" resource, and subscribes
 * to the send on the IO scheduler, logging the outcome on the main thread. Sending happens only
 * when the "saika_service" feature is enabled and the build is not debug. One instance, bound to
 * the application context, is created lazily by getInstance.
 */
package com.b2w.droidwork.analytics

import android.content.Context
import android.content.Intent
import android.util.Log
import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.ResponsysUtils
import com.b2w.droidwork.analytics.model.SaikaEvent
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.SaikaApiService
import com.b2w.droidwork.util.Brand
import com.b2w.droidwork.util.NewRelicUtil
import com.b2w.utils.IdentifierUtils
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.JvmStatic
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The private constructor means instances come only from getInstance.
 */
class StuartAnalytics private constructor(val context: Context) {
    /**
     * The value, not the constant name, is sent under the "push-status" key.
     */
    enum class PushStatus(val value: String) {

        PUSH_RECEIVED("RECEIVED"),
        PUSH_OPENED("OPENED"),
        PUSH_DISMISSED("DISMISSED"),
        PUSH_SCHEDULED("SCHEDULED");
    }

    /**
     * skNameSpace and skName are passed to SaikaApiService.send as the event's namespace and name.
     */
    enum class StuartEvent(val skNameSpace: String, val skName: String) {

        FREIGHT(FREIGHT_NAMESPACE, "visualization"),
        PUSH_STATUS(PUSH_NAMESPACE, "status"),
        PUSH_OPT_IN_TOGGLE(PUSH_NAMESPACE, "opt-in-toggle"),
        CONTENT_VIEW(CONTENT_NAMESPACE, "content-view"),
        CONTENT_TAP(CONTENT_NAMESPACE, "content-tap"),
        CONVENIENCE_NPS(CONVENIENCE_NAMESPACE, "nps"),
        NPS_SCORE_SELECTION(APP_NET_PROMOTER_SCORE_NAMESPACE, "score-selection"),
        DUMMY_EVENT(PUSH_NAMESPACE, "test");
    }

    /**
     * The value strings are event payload keys, while trackPushNotificationFromIntent reads intent
     * extras by the constant name, such as "PUSH_IDENTIFIER".
     */
    private enum class Param(val value: String) {
        PUSH_TYPE("type"),
        PUSH_IDENTIFIER("identifier"),
        PUSH_TRACKING_ID("tracking-id"),
        PLATFORM("platform"),
        PUSH_CATEGORY("category"),
        PUSH_OPT_IN_STATUS("opt-in"),
        PUSH_SETTINGS_INFO("push-settings-info"),
        PUSH_STATUS("push-status"),
        CONTENT_NAME("content-name");
    }
    private val mSaika: SaikaApiService = SaikaApiService.instance
    private val mIdentifierUtils: IdentifierUtils = IdentifierUtils.getInstance()
    private val mSaikaFeature : Feature = B2WApplication.getFeatureByService("saika_service")
    /**
     * This is recomputed on every access, and the !! throws if the feature's isEnabled is null.
     */
    private val isEnabled: Boolean
    get() = mSaikaFeature.isEnabled!! && !B2WApplication.IS_DEBUG

    /**
     * A null identifier, type or device id leaves its key out of the payload. The given trackingId
     * is used as is, so an empty string is sent rather than a generated UUID.
     */
    fun trackPushStatus( pushStatus: PushStatus, identifier: String?, type: String?, content: Map<String, String>, trackingId: String) {
        if (isEnabled) {
            val data = HashMap<String, Any>()

            val rsysDeviceId = ResponsysUtils.getInstance(context).getDeviceId()

            if (identifier != null) {
                data[Param.PUSH_IDENTIFIER.value] = identifier
            }

            if (type != null) {
                data[Param.PUSH_TYPE.value] = type
            }

            if (rsysDeviceId != null) {
                data["rsysDeviceId"] = rsysDeviceId
            }

            data[Param.PUSH_STATUS.value] = pushStatus.value
            // Content goes in last, so a content key such as "push-status" replaces the value set
            // above.
            data.putAll(content)

            attemptToSendBatchEvent(StuartEvent.PUSH_STATUS.skNameSpace, StuartEvent.PUSH_STATUS.skName, data, trackingId)
            NewRelicUtil.trackPushEvent(pushStatus.value, type, content)
        }
    }

    fun trackPushOptInToggle(pushCategory: String, optInStatus: Boolean, pushSettingsInfo: Map<String, Boolean>) {
        if (isEnabled) {
            val event = StuartEvent.PUSH_OPT_IN_TOGGLE
            val data = HashMap<String, Any>()
            data[Param.PUSH_CATEGORY.value] = pushCategory
            data[Param.PUSH_OPT_IN_STATUS.value] = optInStatus
            // The settings map is stored as one nested value under "push-settings-info".
            data[Param.PUSH_SETTINGS_INFO.value] = pushSettingsInfo

            attemptToSendBatchEvent(event.skNameSpace, event.skName, data)
        }
    }

    /**
     * Content is copied after "content-name", so a "content-name" entry in content wins.
     */
    fun trackContent(stuartEventType: StuartEvent, contentName: String, content: Map<String, Any>) {
        if (isEnabled) {

            val data = HashMap<String, Any>()
            data[Param.CONTENT_NAME.value] = contentName
            populateDataWithContent(content, data)

            attemptToSendBatchEvent(stuartEventType.skNameSpace, stuartEventType.skName, data)
        }
    }

    /**
     * The event name also fills "content-name", since there is no separate content name here.
     */
    fun trackContent(nameSpace: String, eventName: String, content: Map<String, Any>) {
        if (isEnabled) {

            val data = HashMap<String, Any>()
            data[Param.CONTENT_NAME.value] = eventName
            populateDataWithContent(content, data)

            attemptToSendBatchEvent(nameSpace, eventName, data)
        }
    }

    /**
     * The caller's data map is sent as is, and attemptToSendBatchEvent adds "platform" to it, so
     * the caller sees that change.
     */
    fun trackContent(stuartEventType: StuartEvent, data: HashMap<String, Any>, reference: HashMap<String, String>) {
        if (isEnabled) {
            attemptToSendBatchEvent(stuartEventType.skNameSpace, stuartEventType.skName, data, reference = reference)
        }
    }

    /**
     * No gate is needed here because attemptToSendBatchEvent checks isEnabled. The map is copied
     * because that method writes into it.
     */
    fun trackPageView(data: Map<String, Any>) {
        val event = PAGE_VISIT_EVENT_NAME

        attemptToSendBatchEvent(APP_NAMESPACE, event, HashMap(data))
    }

    private fun populateDataWithContent(content: Map<String, Any>, data: HashMap<String, Any>) {
        content.forEach { data[it.key] = it.value }
    }

    /**
     * Each call that omits trackingId gets a fresh random UUID, and reference defaults to an empty
     * map.
     */
    private fun attemptToSendBatchEvent(skNamespace: String,
                                        skName: String,
                                        data: HashMap<String, Any>,
                                        trackingId: String = UUID.randomUUID().toString(),
                                        reference: HashMap<String, String> = HashMap()) {
        if (isEnabled) {
            try {
                // This is written after the caller's data, so any "platform" key the caller set
                // becomes "Android".
                data[Param.PLATFORM.value] = ANDROID_PLATFORM

                val event = SaikaEvent(trackingId, currentBrand, data, reference)

                // Network errors arrive in the second subscribe lambda. The catch below covers
                // only exceptions thrown while building the event or subscribing.
                mSaika.send(skNamespace, skName, event)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ Log.i(STUART_LOGGER_TAG, "Successfully logged event: $skName") },
                                { Log.i(STUART_LOGGER_TAG, "Failed to log event: $skName", it) })

            } catch (e: Exception) {
                e.printStackTrace()
                CrashlyticsUtils.logException(e)

                Log.i(STUART_LOGGER_TAG, "Failed to log event: $skName")
            }

        }
    }

    /**
     * This method has no gate of its own; trackPushStatus checks isEnabled. A missing tracking-id
     * extra becomes "", and any exception, including a failed cast of the notification data, is
     * logged rather than thrown.
     */
    fun trackPushNotificationFromIntent(pushStatus: PushStatus, intent: Intent) {
        try {
            val notificationData = getNotificationDataFromIntent(intent)
            val identifier = intent.getStringExtra(Param.PUSH_IDENTIFIER.name)
            val type = intent.getStringExtra(Param.PUSH_TYPE.name)
            val trackingId = intent.getStringExtra(Param.PUSH_TRACKING_ID.name) ?: ""

            trackPushStatus(pushStatus, identifier, type, notificationData, trackingId)

        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)

            Log.i("Notification", "Failed to track notification deletion")
        }

    }

    /**
     * An empty map is returned when there are no extras or no "notificationData" entry. A value
     * that is not a HashMap throws ClassCastException, which the caller catches.
     */
    private fun getNotificationDataFromIntent(intent: Intent): Map<String, String> {
        val extras = intent.extras

        return if (extras != null && extras.getSerializable("notificationData") != null) {
            val serializable = extras.getSerializable("notificationData")
            serializable as HashMap<String,String>
        } else {
            HashMap()
        }
    }

    /**
     * The resource string is matched against the enum constant names, so "SUBA" gives Brand.SUBA
     * and anything else, null included, gives Brand.UNKOWN.
     */
    private val currentBrand: Brand get() {
        val brandName = mIdentifierUtils.getStringByIdentifier("brand_name")
        return when (brandName) {
            Brand.ACOM.name -> Brand.ACOM
            Brand.SUBA.name -> Brand.SUBA
            Brand.SHOP.name -> Brand.SHOP
            Brand.SOUB.name -> Brand.SOUB
            Brand.B2W.name -> Brand.B2W
            else -> Brand.UNKOWN
        }
    }
    
    companion object {
        private const val STUART_LOGGER_TAG = "StuartAnalytics"

        private const val FREIGHT_NAMESPACE = "freight"
        private const val PUSH_NAMESPACE = "app-push"
        private const val CONTENT_NAMESPACE = "app-content"
        private const val APP_NET_PROMOTER_SCORE_NAMESPACE = "app-net-promoter-score"
        private const val CONVENIENCE_NAMESPACE = "convenience"
        private const val APP_NAMESPACE = "app"
        private const val PAGE_VISIT_EVENT_NAME = "page-visit"

        private const val ANDROID_PLATFORM = "Android"
        /**
         * The instance is set on the first getInstance call and reused after that.
         */
        private var mInstance: StuartAnalytics? = null

        @JvmStatic
        fun getInstance(): StuartAnalytics {
            if (mInstance == null) {
                mInstance = StuartAnalytics(B2WApplication.getInstance())
            }
            return mInstance!!
        }
    }
}
