/*
 * Calls the inbox notification service configured by the "react-native-inbox" feature to count
 * unread notifications, save a notification and mark one as read. Each public method makes its
 * request only when that feature is enabled and the SSO manager reports a logged-in user, and it
 * sends the customer id and token taken from that manager. Errors from these requests are logged
 * to Crashlytics under "CustomerMessage" and replaced with a fallback value. The unread count is
 * also written to shared preferences under "notificationBadgeCount".
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.base.BaseApiService
import com.b2w.droidwork.service.restclient.ExuRestClient
import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest
import org.apache.commons.lang3.StringUtils
import rx.Completable
import rx.Observable

class ExuAPIService : BaseApiService() {

    private var mExuRestClient: ExuRestClient
    private val mInboxRNFeature: Feature

    init {
        mInboxRNFeature = B2WApplication.getFeatureByService("react-native-inbox")
        mExuRestClient = mServiceFactory.getSecureJsonService(
            ExuRestClient::class.java,
            mInboxRNFeature.endpoint,
            mInboxRNFeature.apiKey
        )
    }

    fun getNotificationsCount(): Observable<Int> {
        // Zero serves both when the gates fail and when the request errors, so callers cannot tell
        // "no unread notifications" from a failure.
        val failSafeCount = Observable.just(0)

        if (mInboxRNFeature.isEnabled) {
            if (B2WApplication.getSSOManager().isLogged) {
                val customerId = B2WApplication.getSSOManager().customerId
                val customerToken = B2WApplication.getSSOManager().customerToken
                return mExuRestClient
                        .getNotificationsCount(customerId, customerToken)
                        .map { unreadNotificationsCount ->
                            val notificationCount = unreadNotificationsCount.unreadNotifications
                            // A null count makes the !! inside the save throw; onErrorResumeNext
                            // below catches that exception, logs it and emits 0.
                            saveNotificationCountOnSharedPrefs(notificationCount)
                            notificationCount
                        }.onErrorResumeNext { throwable ->
                            CrashlyticsUtils.logException(throwable, CUSTOMER_CRASH_INDEX)
                            failSafeCount
                        }
            }
        }
        return failSafeCount
    }

    fun saveNotification(exuSaveNotificationRequest: ExuSaveNotificationRequest): Observable<String?> {
        if (mInboxRNFeature.isEnabled) {
            if (B2WApplication.getSSOManager().isLogged) {
                // An invalid request skips the call and falls through to the empty-string result.
                if (exuSaveNotificationRequest.isValid()) {
                    val customerId = B2WApplication.getSSOManager().customerId
                    val customerToken = B2WApplication.getSSOManager().customerToken
                    return mExuRestClient
                            .saveNotification(exuSaveNotificationRequest, customerId, customerToken)
                            .map { response ->
                                if (response.isSuccessful) {
                                    return@map getLocationFromHeader(response)
                                }
                                // A non-successful HTTP status emits null rather than an error.
                                null
                            }.onErrorResumeNext { throwable ->
                                CrashlyticsUtils.logException(
                                        throwable,
                                        CUSTOMER_CRASH_INDEX
                                )
                                Observable.just(null)
                            }
                }
            }
        }
        // The empty string marks a skipped call, while null marks a failed or unsuccessful
        // request.
        return Observable.just("")
    }

    fun markNotificationAsRead(notificationId: String): Completable {
        if (mInboxRNFeature.isEnabled) {
            if (B2WApplication.getSSOManager().isLogged) {
                // StringUtils.isBlank treats empty and whitespace-only ids as blank, so no request
                // is sent for them.
                if (!StringUtils.isBlank(notificationId)) {
                    val bodyContent = HashMap<String, String>()
                    // The request body is the single pair status=read.
                    bodyContent["status"] = "read"
                    val customerId = B2WApplication.getSSOManager().customerId
                    val customerToken = B2WApplication.getSSOManager().customerToken
                    return mExuRestClient
                        .markNotificationAsRead(bodyContent, customerId, notificationId, customerToken)
                        .onErrorResumeNext { throwable ->
                            CrashlyticsUtils.logException(throwable, CUSTOMER_CRASH_INDEX)
                            // Errors are swallowed, so the Completable always completes normally.
                            Completable.complete()
                        }
                }
            }
        }
        return Completable.complete()
    }

    private fun saveNotificationCountOnSharedPrefs(unreadNotificationsCount: Int?) {
        val sharedPreferences = B2WApplication.getSharedPreferences()
        val editor = sharedPreferences.edit()
        editor.putInt("notificationBadgeCount", unreadNotificationsCount!!)
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // ignored here.
        editor.commit()
    }

    companion object {

        /**
         * Used as the tag for every Crashlytics log in this class.
         */
        private const val CUSTOMER_CRASH_INDEX = "CustomerMessage"
    }
}
