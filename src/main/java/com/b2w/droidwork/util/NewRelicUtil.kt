/*
 * Assembles custom-event attributes from API responses, push payloads and hotsite URLs, putting
 * each set into a local map. Each method that has a body wraps its work in try/catch and logs any
 * Exception under TAG instead of throwing it. The last two logCustomEvent overloads have empty
 * bodies.
 */
package com.b2w.droidwork.util

import android.util.Log
import com.b2w.dto.model.b2wapi.pusher.NotificationDataJson
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.utils.extensions.b2wGetOrDefault
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NewRelicUtil: KoinComponent {

    /**
     * Resolved lazily from Koin on first access, and only trackPushEvent makes that access, so
     * Koin must be started before then.
     */
    private val accountSessionManager: AccountSessionManager by inject()
    val TAG = "NEWRELIC"

    /**
     * Always records the response class name. When the response has errors it adds the error code,
     * message and HTTP status, then every additionalInfo entry, and each entry overwrites any
     * earlier key of the same name.
     */
    fun logCustomEvent(eventType: String, eventName: String, baseApiResponse: BaseApiResponse) {
        try {
            val attributes = mutableMapOf<String, Any?>(
                Pair("apiResponseClass", baseApiResponse.javaClass.name)
            )

            if (baseApiResponse.hasErrors()) {
                attributes["errorCode"] = baseApiResponse.errorResponse.errorCode
                attributes["errorMessage"] = baseApiResponse.errorResponse.message
                attributes["httpStatusCode"] = baseApiResponse.errorResponse.httpStatusCode
                baseApiResponse.errorResponse.additionalInfo?.forEach { (key, value) ->
                    attributes[key] = value
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error trying record NR Custom Event. Type: $eventType | Name: $eventName",e)
        }
    }

    /**
     * Builds the same map as the overload above, then adds the caller's attributes last, so those
     * win on any shared key such as errorCode.
     */
    fun logCustomEvent(eventType: String, eventName: String, baseApiResponse: BaseApiResponse, attributes: Map<String, Any>) {
        try {
            val customAttributes = mutableMapOf<String, Any?>(
                Pair("apiResponseClass", baseApiResponse.javaClass.name)
            )

            if (baseApiResponse.hasErrors()) {
                customAttributes["errorCode"] = baseApiResponse.errorResponse.errorCode
                customAttributes["errorMessage"] = baseApiResponse.errorResponse.message
                customAttributes["httpStatusCode"] = baseApiResponse.errorResponse.httpStatusCode
                baseApiResponse.errorResponse.additionalInfo?.forEach { (key, value) ->
                    customAttributes[key] = value
                }
            }
            customAttributes.putAll(attributes)
        } catch (e: Exception) {
            Log.e(TAG, "Error trying record NR Custom Event. Type: $eventType | Name: $eventName",e)
        }
    }

    /**
     * pushStatus appears only in the error log, and missing content keys become empty strings.
     */
    fun trackPushEvent(pushStatus: String, type: String?, content: Map<String, String>){
        val eventType = "MobileApps:Push"
        try {
            val attributes = mutableMapOf<String, Any?>()
            type?.let {
                attributes["pushType"] = type;
            }
            // customerId is read from the injected session manager, so an exception raised during
            // injection is caught and logged like any other.
            attributes["customerId"] = accountSessionManager.customerId
            attributes["title"] = content.b2wGetOrDefault("title", "")
            attributes["message"] = content.b2wGetOrDefault("message", "")
            attributes["image"] = content.b2wGetOrDefault("image", "")
            attributes["adb_deeplink"] = content.b2wGetOrDefault("adb_deeplink", "")
            val notificationDataString = content.b2wGetOrDefault("notificationData", "")
            attributes["notificationData"] = notificationDataString
            // If parsing throws, the catch below logs it, after the attributes above have already
            // been set.
            val notificationData = NotificationDataJson.fromJson(notificationDataString)
            attributes["optIn"] = notificationData.optIn ?: ""
            notificationData.qnaNotification?.run {
                attributes["productId"] = productId ?: ""
                attributes["productImage"] = productImage ?: ""
                attributes["productName"] = productName ?: ""
                attributes["answerId"] = answerId ?: ""
                attributes["questionId"] = questionId ?: ""
                attributes["sellerId"] = sellerId ?: ""
            }
            // Runs after the qnaNotification block, so when both are present its productId
            // replaces the earlier one.
            notificationData.productNotification?.run {
                attributes["productId"] = productId ?: ""
                attributes["skuId"] = sku ?: ""
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error trying record NR Custom Event. Type: $eventType | Name: $pushStatus", e)
        }
    }

    /**
     * Builds a one-entry map keyed hotsiteUrl from the given url.
     */
    fun trackHotsiteOpeningInWebview(url: String) {
        try {
            val attributes = mapOf(
                "hotsiteUrl" to url
            )
        } catch (e: Exception) {
            Log.e(TAG, "Error trying record NR Custom Event. Type: MobileApps:HotsiteOpenInWebview", e)
        }
    }

    // No-op
    fun logCustomEvent(eventType: String, eventName: String, attributes: Map<String, Any?>? = null) {
    }

    // No-op
    fun logCustomEvent(eventType: String, attributes: Map<String, Any>) {
    }
}
