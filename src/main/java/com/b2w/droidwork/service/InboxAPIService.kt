/*
 * Wraps the inbox REST client for three operations: reading the unread notification count, saving
 * a notification and marking one as read. Each operation first checks the react-native-inbox
 * feature and the login state, and returns a harmless default without a network call if either
 * check fails. Otherwise it calls the endpoint with the session's customer id and token. Request
 * errors are logged under one crash index and replaced by the same default. The unread count is
 * also written to shared preferences as it passes through.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.restclient.ExuRestClient
import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest
import com.b2w.utils.logging.logException
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rx.Completable
import rx.Observable

/**
 * serve pra por e pra receber notificações vindas do exu.
 **/
class InboxAPIService : BaseApiService(), KoinComponent {
    private var mExuRestClient: ExuRestClient
    private val mInboxRNFeature = B2WApplication.getFeatureByService("react-native-inbox")
    private val accountSessionManager: AccountSessionManager by inject()

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block relies on
     * mInboxRNFeature being declared above it.
     */
    init {
        mExuRestClient = mServiceFactory.getSecureJsonService(
            ExuRestClient::class.java,
            mInboxRNFeature.endpoint,
            mInboxRNFeature.getApiKey()
        )
    }


    val notificationsCount: Observable<Int>
        get() {
            val notificationCount = Observable.just(0)

            // When the feature is off or no user is logged in, the result is simply 0.
            if (!mInboxRNFeature.isEnabled || !accountSessionManager.isLogged()) return notificationCount

            return mExuRestClient
                .getNotificationsCount(
                    accountSessionManager.customerId,
                    accountSessionManager.customerToken
                )
                .map { response ->
                    val notificationsCount = response.unreadNotifications
                    // Each successful count is stored under "notificationBadgeCount" before it is
                    // emitted.
                    saveNotificationCountOnSharedPrefs(notificationsCount)
                    notificationsCount
                }
                .onErrorResumeNext { e ->
                    logException(e, CUSTOMER_CRASH_INDEX)
                    // A failed request resumes with the same just(0) stream, so it reads as zero
                    // unread.
                    notificationCount
                }

        }

    fun saveNotification(exuSaveNotificationRequest: ExuSaveNotificationRequest): Observable<String?> {
        if (!mInboxRNFeature.isEnabled || !accountSessionManager.isLogged() || !exuSaveNotificationRequest.isValid) {
            // A skipped call emits "" while a failed one emits null, so callers can tell the two
            // cases apart.
            return Observable.just("")
        }

        return mExuRestClient.saveNotification(
            exuSaveNotificationRequest,
            accountSessionManager.customerId,
            accountSessionManager.customerToken
        )
            .map { response ->
                if (response.isSuccessful) {
                    // A successful response yields the Location header value as extracted by the
                    // base class helper.
                    getLocationFromHeader(response)
                } else {
                    null
                }
            }
            .onErrorResumeNext { e ->
                logException(e, CUSTOMER_CRASH_INDEX)
                // Errors become a single null emission instead of an error signal.
                Observable.just(null)
            }
    }


    fun markNotificationAsRead(notificationId: String): Completable {
        if (!mInboxRNFeature.isEnabled || !accountSessionManager.isLogged() || StringUtils.isBlank(
                notificationId
            )
        ) return Completable.complete()

        val request = HashMap<String, String>().apply {
            // The body is the single entry status=read.
            put("status", "read")
        }

        return mExuRestClient.markNotificationAsRead(
            request,
            accountSessionManager.customerId,
            notificationId,
            accountSessionManager.customerToken
        )
            .onErrorResumeNext { e ->
                logException(e, CUSTOMER_CRASH_INDEX)
                // Errors are logged and then completed normally, so the caller cannot tell whether
                // the mark took effect.
                Completable.complete()
            }
    }

    fun saveNotificationCountOnSharedPrefs(unreadNotificationsCount: Int?) {
        // The preferences are resolved from Koin on each call.
        val preferences :ICoreSharedPreferences by inject()
        // A null count throws here; inside notificationsCount, that throw takes the logged-error
        // path and emits 0.
        preferences.saveInt(
            "notificationBadgeCount",
            unreadNotificationsCount!!
        )
    }

    companion object {
        private const val CUSTOMER_CRASH_INDEX = "CustomerMessage"
    }
}
