package com.b2w.droidwork.push

import android.util.Log
import com.b2w.droidwork.AppsFlyerUtils
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.notification.NotificationPreferences
import com.b2w.droidwork.service.PusherApiService
import com.b2w.droidwork.util.NewRelicUtil
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * FCM Instance ID Listener
 *
 * This class is respoinsible for getting the new push token
 * and sending it to the push server.
 */
abstract class BaseFCMService : FirebaseMessagingService(), KoinComponent {

    private val coreSharedPreferences: ICoreSharedPreferences by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        PushUtils.handleNotification(applicationContext, remoteMessage)
    }

    /**
     * this function is called whenever the token needs to be refreshed
     * here we handle the case when the token needs to be refreshed, extract it
     * and save it.
     */

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        Log.d(TAG, "Refreshed token")

        // The steps run in order, and a failure stops the rest, so the token may never be sent to
        // AppsFlyer. The token is saved before the push servers are called: Pusher reads it from there.
        try {
            // Has its own try/catch, so a tracking failure never blocks registration.
            trackNewTokenOnNewRelic(newToken)
            coreSharedPreferences.saveString("pushToken", newToken)
            registerTokenOnPushServers(newToken)
            AppsFlyerUtils.getInstance(applicationContext).trackAppUninstall(newToken)
        } catch (exception: Exception) {
            // catching any error that might have occurred during token refresh
            Log.e(TAG, "Failed to complete token refresh", exception)
        }
    }

    /**
     * Log the new token event to the new relic analytics.
     */
    private fun trackNewTokenOnNewRelic(newToken: String) {
        try {
            // Runs before onNewToken saves the new token to preferences.
            val attrs = mapOf(
                "actualToken" to B2WApplication.getPushToken(),
                "newToken" to newToken
            )
            NewRelicUtil.logCustomEvent("MobileApps:NewPushToken", attrs)
        } catch (exception: Exception) {
            Log.e(TAG, "Failed to track new token event on new relic", exception)
        }
    }

    /**
     * Send the new token to Facebook.
     */
    private fun sendTokenToFacebook(newToken: String) {
        AppEventsLogger.setPushNotificationsRegistrationId(newToken)
        // The flag is set right after the token is handed to the Facebook SDK.
        coreSharedPreferences.saveBoolean("DEVICE_TOKEN_REGISTERED_TO_FACEBOOK", true)
    }

    /**
     * Send push tokens to the push servers.
     */
    private fun registerTokenOnPushServers(token: String) {
        sendTokenToPusher()
        sendTokenToFacebook(token)
        registerBrandSpecificServers(token)
    }

    /**
     * Registers the device on the Pusher server.
     */
    private fun sendTokenToPusher() {
        val pusherApiService = PusherApiService()
        val optIns = NotificationPreferences.getPusherOptIns()

        // This call is asynchronous, so registration errors are only logged and never reach the
        // catch in onNewToken.
        pusherApiService.registerDevice(optIns).subscribe({
            Log.d(TAG, "Register successful")
        }, { error ->
            error.printStackTrace()
            Log.d(TAG, "Register error")
        })
    }

    /**
     * Called after the Pusher and Facebook steps. An exception here skips the AppsFlyer step.
     */
    protected abstract fun registerBrandSpecificServers(token: String)

    companion object {
        protected val TAG = "FCMService"
    }
}
