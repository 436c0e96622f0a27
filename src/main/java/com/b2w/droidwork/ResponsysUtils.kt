/*
 * Wraps EvdeNorManager registration, device id and engagement tracking behind one lazily created
 * instance. Every call that reaches EvdeNorManager first checks the "responsys_service" feature
 * flag. The registration paths also require the event notification setting. Unregistering, reading
 * the device id and tracking check only the flag. init and registerApp register either the
 * logged-in customer's email as the user id or the app without a user.
 */
package com.b2w.droidwork

import android.content.Context
import android.util.Log

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.notification.NotificationPreferences
import com.evdenor.manager.EvdeNorManager

class ResponsysUtils
/**
 * The context comes from whichever caller first reached getInstance.
 */
private constructor(val context: Context) {
    fun init() {
        Log.d(TAG, "ResponsysUtils ------> init()")
        if (responsysFeature.isEnabled) {
            if (NotificationPreferences.getEventNotificationSettings()) {
                registerApp()
            }
        }
    }
    fun registerUserId(userId: String) {
        Log.d(TAG, "ResponsysUtils ------> registerUserId()")
        if (responsysFeature.isEnabled) {
            if (NotificationPreferences.getEventNotificationSettings()) {
                EvdeNorManager.getInstance(context).registerUserId(userId)
            }
        }
    }

    fun unregisterUserId() {
        Log.d(TAG, "ResponsysUtils ------> unregisterUserId()")
        if (responsysFeature.isEnabled) {
            val evdeNorManager = EvdeNorManager.getInstance(context)
            // Unregistering happens only when EvdeNorManager reports a registered user id, so a
            // call when none is registered does nothing.
            if (evdeNorManager.registeredUserId != null) {
                EvdeNorManager.getInstance(context).unregisterUserId()
            }
        }
    }

    fun registerApp() {
        Log.d(TAG, "ResponsysUtils ------> registerApp()")
        if (responsysFeature.isEnabled) {
            if (NotificationPreferences.getEventNotificationSettings()) {
                // A logged-in customer is registered by email. Otherwise the app is registered on
                // its own.
                if (B2WApplication.getSSOManager().isLogged()) {
                    EvdeNorManager.getInstance(context)
                            .registerUserId(B2WApplication.getSSOManager().getCustomerEmail())
                } else {
                    EvdeNorManager.getInstance(context).registerApp(false)
                }
            }
        }
    }

    fun unregisterApp() {
        Log.d(TAG, "ResponsysUtils ------> unregisterApp()")
        if (responsysFeature.isEnabled) {
            EvdeNorManager.getInstance(context).unregisterApp()
        }
    }

    // Returns an empty string while the feature flag is off.
    fun getDeviceId(): String {
        var deviceId = ""
        Log.d(TAG, "ResponsysUtils ------> getDeviceId()")
        if (responsysFeature.isEnabled) {
            val evdeNorManager = EvdeNorManager.getInstance(context)
            deviceId = evdeNorManager.deviceId
        }
        return deviceId
    }


    fun trackLaunch(engagementId: String) {
        Log.d(TAG, "ResponsysUtils ------> trackLaunch()")
        if (responsysFeature.isEnabled) {
            EvdeNorManager.getInstance(context).trackEngagement(1, engagementId)
        }
    }

    companion object {
        private var mInstance: ResponsysUtils? = null
        private var TAG = "evdenor"
        /**
         * The feature is looked up once, when the companion is initialised, and that same object
         * is checked by every method.
         */
        private val responsysFeature = B2WApplication.getFeatureByService("responsys_service")

        @JvmStatic
        fun getInstance(context: Context): ResponsysUtils {
            // The first call creates and keeps the instance. Later calls return it and ignore the
            // context they pass.
            if (mInstance == null)
                mInstance = ResponsysUtils(context)

            return mInstance!!
        }
    }
}
