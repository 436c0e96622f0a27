/*
 * Builds analytics events and sends them to a streams collector service. The public track methods
 * gather a HashMap payload and pass it to attemptToSendBatchEvent, which wraps it with a tracking
 * id, the current brand, a reference map and a source, then fires the request asynchronously.
 * trackPushNotificationStatus is the one path that builds and sends its own event instead. Shared
 * state is a lazily created singleton whose service, identifier helper and feature flag are
 * fetched once at construction; every send path checks isEnabled first, so a disabled feature
 * drops events silently.
 */
package com.b2w.droidwork.analytics

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.StreamsCollectorApiService
import com.b2w.droidwork.util.Brand
import com.b2w.droidwork.util.NewRelicUtil
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Only reachable through the companion's instance property; accountSessionManager is resolved
 * lazily through Koin on first use.
 */
class StreamsCollectorAnalytics private constructor(val context: Context): KoinComponent {

    /**
     * skNameSpace and skName become the namespace and event name arguments of
     * StreamsCollectorApiService.send.
     */
    enum class StreamsCollectorEvent(val skNameSpace: String,
                                     val skName: String) {
        FREIGHT("freight", "visualization"),
        PUSH_STATUS("app", "push-status"),
        PUSH_OPTIN("app", "push-optin"),
        PAGE_VISIT("app", "page-visit"),
        NPS_SCORE_SELECTION( "app", "nps")
    }

    /**
     * value is written under the "push-status" key and also forwarded to NewRelic.
     */
    enum class PushStatus(val value: String) {
        PUSH_RECEIVED("RECEIVED"),
        PUSH_OPENED("OPENED"),
        PUSH_DISMISSED("DISMISSED")
    }

    private val streamsCollectorApiService: StreamsCollectorApiService
    private val mIdentifierUtils: IdentifierUtils
    private val streamsCollectorFeature: Feature

    private val accountSessionManager: AccountSessionManager by inject()

    /**
     * Read on every call from the Feature captured in init; the !! throws if the feature's flag is
     * null.
     */
    private val isEnabled: Boolean
        get() = streamsCollectorFeature.isEnabled!!

    private val currentBrand: Brand
        get() {
            // Looked up on every event, so each payload carries the brand string current at send
            // time; for example "ACOM" maps to Brand.ACOM, while any unlisted or missing name
            // falls back to Brand.UNKOWN.
            val brandShortName = mIdentifierUtils.getStringByIdentifier("brand_name")
            return when(brandShortName) {
                "B2W" ->  Brand.B2W
                "ACOM" ->  Brand.ACOM
                "SHOP" ->  Brand.SHOP
                "SUBA" ->  Brand.SUBA
                else -> Brand.UNKOWN
            }
        }

    /**
     * Runs once per singleton; the Feature object is fetched here and not looked up again later.
     */
    init {
        streamsCollectorApiService = StreamsCollectorApiService.getInstance()
        mIdentifierUtils = IdentifierUtils.getInstance()
        streamsCollectorFeature = B2WApplication.getFeatureByService("streamsCollectorService")
    }

    /**
     * content is added last, so its keys override the fixed fields; e.g. content {"type": "promo"}
     * replaces the type argument under the "type" key. trackingId is passed through, so the same
     * id can link the received, opened and dismissed events of one push.
     */
    fun trackPushStatus(pushStatus: PushStatus, identifier: String?, type: String?, content: Map<String, String>, trackingId: String) {
        if (isEnabled) {
            val data = HashMap<String, Any>()
            if (identifier != null)
                data[Param.PUSH_IDENTIFIER.value] = identifier
            if (type != null)
                data[Param.PUSH_TYPE.value] = type
            data["rsysDeviceId"] = ""
            data[Param.PUSH_STATUS.value] = pushStatus.value
            data[Param.DEVICE_TOKEN.value] = B2WApplication.getPushToken()
            data.putAll(content)
            attemptToSendBatchEvent(StreamsCollectorEvent.PUSH_STATUS.skNameSpace, StreamsCollectorEvent.PUSH_STATUS.skName, data, trackingId)
            // NewRelic receives the raw content map, not the merged payload.
            NewRelicUtil.trackPushEvent(pushStatus.value, type, content)
        }
    }

    /**
     * Each of the five settings becomes "I" or "O"; for input {"eventSetting": true} only
     * PERM_PROMOCOES_OFERTAS is "I" and the other four are "O". No trackingId is given, so each
     * toggle gets a fresh random UUID.
     */
    fun trackPushOptInToggle(pushSettingsInfo: Map<String, Boolean>) {
        if (!isEnabled) return
        val data = HashMap<String, Any>()
        data[OptinParam.OS_VERSION.value] = Build.VERSION.RELEASE
        data[OptinParam.MANUFACTURER.value] = Build.MANUFACTURER
        data[OptinParam.DEVICE_MODEL.value] =  Build.MODEL
        data[OptinParam.APP_VERSION.value] =  B2WApplication.VERSION_NAME
        data[OptinParam.PLATFORM.value] = "gcm"
        data[OptinParam.CUSTOMER_ID.value] = accountSessionManager.customerId
        data[OptinParam.DEVICE_TOKEN.value] = B2WApplication.getPushToken()
        data[OptinParam.GLOBAL_PUSH_OPT_IN.value] = getPushSettingsOptInValue("deactivateSetting",pushSettingsInfo)
        data[OptinParam.QNA_OPT_IN.value] = getPushSettingsOptInValue("questionsAndAnswers",pushSettingsInfo)
        data[OptinParam.PRICE_DROP_OPT_IN.value] = getPushSettingsOptInValue("favoriteDiscountSetting",pushSettingsInfo)
        data[OptinParam.PROMOTIONS_AND_OFFERS_OPT_IN.value] = getPushSettingsOptInValue("eventSetting",pushSettingsInfo)
        data[OptinParam.ORDER_STATUS_OPT_IN.value] = getPushSettingsOptInValue("orderStatusSetting",pushSettingsInfo)
        attemptToSendBatchEvent(StreamsCollectorEvent.PUSH_OPTIN.skNameSpace, StreamsCollectorEvent.PUSH_OPTIN.skName, data)
    }

    /**
     * Values are the literal keys written into the opt-in payload.
     */
    private enum class OptinParam(val value: String) {
        OS_VERSION("OS_VERSION_"),
        MANUFACTURER("MANUFACTURER_"),
        DEVICE_MODEL("DEVICE_MODEL_"),
        APP_VERSION("APP_VERSION_"),
        PLATFORM("PLATFORM_TYPE_"),
        CUSTOMER_ID("USER_IDENTIFIER_"),
        DEVICE_TOKEN("DEVICE_TOKEN_"),
        GLOBAL_PUSH_OPT_IN("CHANNEL_PERMISSION_STATUS_"),
        QNA_OPT_IN("PERM_PERGUNTAS_RESPONDIDAS"),
        PRICE_DROP_OPT_IN("PERM_CAIU_PRECO"),
        PROMOTIONS_AND_OFFERS_OPT_IN("PERM_PROMOCOES_OFERTAS"),
        ORDER_STATUS_OPT_IN("PERM_STATUS_PEDIDO")
    }

    // "I" when the setting is switched on, "O" otherwise
    private fun getPushSettingsOptInValue(name: String, pushSettingsInfo: Map<String, Boolean>): String {
        return if (pushSettingsInfo[name] == true)
            "I"
        else
            "O"
    }

    /**
     * content-name is set before content is copied, so a "content-name" key in content overrides
     * eventName; eventName is also used as the event name in send.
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
     * data is handed over without copying, so the caller's map may be modified. Because reference
     * defaults to null here, the platform key is not added unless the caller supplies a reference.
     */
    fun trackContent(streamsCollectorEventType: StreamsCollectorEvent, data: HashMap<String, Any>, reference: HashMap<String, String>? = null, source: String = "app") {
        if (isEnabled) {
            attemptToSendBatchEvent(streamsCollectorEventType.skNameSpace, streamsCollectorEventType.skName, data, reference = reference, source = source)
        }
    }

    /**
     * Relies on attemptToSendBatchEvent for the enabled check. The copy keeps the caller's map
     * untouched, and the default non-null reference causes "platform" = "Android" to be added.
     */
    fun trackPageView(data: Map<String, Any>) {
        attemptToSendBatchEvent(APP_NAMESPACE, StreamsCollectorEvent.PAGE_VISIT.skName, HashMap(data))
    }

    /**
     * Later keys overwrite any existing entry with the same key.
     */
    private fun populateDataWithContent(content: Map<String, Any>, data: HashMap<String, Any>) {
        for ((key, value) in content){
            data.put(key, value)
        }
    }

    /**
     * Defaults give each call a new UUID tracking id, an empty reference map and the "app" source.
     */
    private fun attemptToSendBatchEvent(namespace: String, eventName: String, data: HashMap<String, Any>, trackingId: String = UUID.randomUUID().toString(), reference: HashMap<String, String>? = HashMap(), source: String = APP_NAMESPACE) {
        if (isEnabled) {
            try {
                // A non-null reference, including the empty default, adds "platform" = "Android"
                // to data; passing null skips this.
                if(reference != null){
                    data[Param.PLATFORM.value] = ANDROID_PLATFORM
                }
                val eventData = com.b2w.droidwork.analytics.model.StreamsCollectorEvent(trackingId, currentBrand, data, reference, source)
                // The request runs on the io scheduler and its result is only logged on the main
                // thread, with no retry. Exceptions thrown while the event is being built or
                // subscribed are caught below.
                streamsCollectorApiService.send(namespace, eventName, eventData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ Log.i(STREAMS_COLLECTOR_LOGGER_TAG, "Successfully logged event: $eventName") },
                                { error -> Log.i(STREAMS_COLLECTOR_LOGGER_TAG, "Failed to log event: $eventName", error) })
            } catch (e: Exception) {
                e.printStackTrace()
                CrashlyticsUtils.logException(e)
                Log.i(STREAMS_COLLECTOR_LOGGER_TAG, "Failed to log event: $eventName")
            }
        }

    }

    /**
     * Reads the push fields from the intent extras; when there is no PUSH_TRACKING_ID, a new UUID
     * is used. Exceptions from trackPushStatus are also caught here.
     */
    fun trackPushNotificationFromIntent(pushStatus: PushStatus, intent: Intent){
        try {
            val notificationData = getNotificationDataFromIntent(intent)
            val pushIdentifier: String? = intent.getStringExtra("PUSH_IDENTIFIER")
            val pushType: String? = intent.getStringExtra("PUSH_TYPE")
            val trackingId: String = intent.getStringExtra("PUSH_TRACKING_ID") ?: UUID.randomUUID().toString()

            trackPushStatus(pushStatus, pushIdentifier, pushType, notificationData, trackingId)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i("Notification", "Failed to track notification deletion")
        }
    }

    /**
     * The map is sent unchanged and may hold null values. id becomes the event id, no platform key
     * or reference is added, and scheduling is left to the networkSubscribe extension.
     */
    fun trackPushNotificationStatus(id: String, data: Map<String, Any?>) {
        if (!isEnabled) return
        val eventName = StreamsCollectorEvent.PUSH_STATUS.skName
        try {
            val eventData = com.b2w.droidwork.analytics.model.StreamsCollectorEvent(
                id = id,
                brand = currentBrand,
                data = data,
                source = APP_NAMESPACE,
            )

            val observable = streamsCollectorApiService.send(StreamsCollectorEvent.PUSH_STATUS.skNameSpace, eventName, eventData)
            observable.networkSubscribe().subscribe({
                Log.i(STREAMS_COLLECTOR_LOGGER_TAG, "Successfully logged event: $eventName")
            }, { error ->
                Log.i(STREAMS_COLLECTOR_LOGGER_TAG, "Failed to log event: $eventName", error)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            Log.i(STREAMS_COLLECTOR_LOGGER_TAG, "Failed to log event: $eventName")
        }
    }

    /**
     * Returns an empty map when the extras or the "notificationData" entry are missing. If the
     * entry holds a different type, the cast throws, and the caller's catch handles it.
     */
    private fun getNotificationDataFromIntent(mIntent: Intent): Map<String, String> {
        val notificationData: HashMap<String, String>?
        val pushData = mIntent.extras
        if (pushData != null && pushData.getSerializable("notificationData") != null) {
            notificationData = pushData.getSerializable("notificationData") as HashMap<String, String>
            return notificationData
        }
        return HashMap()
    }

    /**
     * Holds the single instance and the constants shared by every send path.
     */
    companion object {
        private var mInstance: StreamsCollectorAnalytics? = null
        private const val STREAMS_COLLECTOR_LOGGER_TAG = "StreamsCollectorAnalytics"
        private const val ANDROID_PLATFORM = "Android"

        private const val FREIGHT_NAMESPACE = "freight"
        private const val APP_NAMESPACE = "app"

        @JvmStatic
        val instance: StreamsCollectorAnalytics
            get() {
                // Created on first access with the application instance as context, then reused.
                if (mInstance == null) {
                    mInstance = StreamsCollectorAnalytics(B2WApplication.getInstance())
                }
                return mInstance!!
            }
    }

    /**
     * Values are the literal keys written into event payloads.
     */
    private enum class Param(val value: String) {
        PUSH_TYPE("type"),
        PUSH_IDENTIFIER("identifier"),
        PUSH_TRACKING_ID("tracking-id"),
        PLATFORM("platform"),
        PUSH_STATUS("push-status"),
        CONTENT_NAME("content-name"),
        DEVICE_TOKEN("devicetoken")
    }
}
