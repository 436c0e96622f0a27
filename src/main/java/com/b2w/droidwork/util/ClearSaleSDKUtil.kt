/*
 * Wraps a behavior-tracking SDK behind a feature flag that is read once, when the object is first
 * used, so every public call does nothing while the flag is off. attachContext must run before the
 * others because it creates the SDK instance. start, stop and collectDeviceInformation use safe
 * calls, so they silently skip while that instance is null. collectDeviceInformation stores its
 * generated session id in sessionId, which keeps it until clearSessionId resets it.
 */
package com.b2w.droidwork.util

import android.content.Context
import android.util.Log
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import sale.clear.behavior.android.Behavior

object ClearSaleSDKUtil {

    private const val FEATURE_SERVICE = "clear_sale_sdk"
    private const val TAG = "ClearSaleSDK"

    private val clearSaleFeature: Feature = B2WApplication.getFeatureByService(FEATURE_SERVICE)

    private val isEnabled = clearSaleFeature.isEnabled

    private var clearSaleSDK: Behavior? = null

    var sessionId: String? = null

    fun attachContext(context: Context) {
        if (isEnabled) {
            clearSaleSDK = Behavior.getInstance(context, clearSaleFeature.apiKey)
            Log.d(TAG, "Context attached")
        }
    }

    fun start() {
        if (isEnabled) {
            // Exceptions thrown by the SDK's start are caught and only logged, so they never reach
            // the caller.
            try {
                clearSaleSDK?.start()
                Log.d(TAG, "Start()")
            } catch (e: Exception) {
                Log.d(TAG, "SDK Initiated")
            }
        }
    }

    fun stop() {
        if (isEnabled) {
            Log.d(TAG, "Stop()")
            clearSaleSDK?.stop()
        }
    }

    @JvmStatic
    fun collectDeviceInformation() {
        if (isEnabled) {
            sessionId = clearSaleSDK?.generateSessionID()
            clearSaleSDK?.collectDeviceInformation(sessionId)
            Log.d(TAG, "Collected device information with session: $sessionId")
        }
    }

    fun clearSessionId(){
        sessionId = null
    }
}
