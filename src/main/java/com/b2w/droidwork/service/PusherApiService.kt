/*
 * Registers and unregisters the device for push notifications with a remote service configured by
 * the "pusher_service" feature, through a secure REST client built from that feature's endpoint
 * and API key. Each call first reads the current push token. If the token is blank or the feature
 * is disabled, or a registration has a blank customer id, no request is sent and a locally built
 * 422 "Disabled" error response is emitted instead. The one-argument registration takes its
 * customer id from the injected session manager.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.restclient.PusherRestClient
import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService
import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rx.Observable
import java.util.HashMap

class PusherApiService : BaseApiService(), KoinComponent {

    private val mPusherFeature: Feature = B2WApplication.getFeatureByService("pusher_service")
    private val accountSessionManager: AccountSessionManager by inject()
    private val mPusherRestClient: PusherRestClient =
        mServiceFactory.getSecureJsonService(
            PusherRestClient::class.java, mPusherFeature.endpoint, mPusherFeature.apiKey
        )

    fun registerDevice(
        customerId: String,
        optInList: List<PusherRegisterRequest.OptIn>
    ): Observable<BaseApiResponse> = B2WApplication.getPushToken().let { token ->
        if (StringUtils.isBlank(token) || !mPusherFeature.isEnabled || StringUtils.isBlank(customerId)) {
            defaultDisabledResponse()
        } else {
            // The non-null assertion holds because isBlank already returned false for this token.
            mPusherRestClient.registerDevice(
                token!!,
                PusherRegisterRequest(customerId, optInList)
            )
        }
    }

    /**
     * If the session's customer id is blank, this also yields the disabled response rather than a
     * request.
     */
    fun registerDevice(optInList: List<PusherRegisterRequest.OptIn>): Observable<BaseApiResponse> =
        registerDevice(accountSessionManager.customerId, optInList)

    /**
     * Unlike registration, no customer id is involved; only the token and the feature flag are
     * checked.
     */
    fun unregisterDevice(): Observable<BaseApiResponse> = B2WApplication.getPushToken()
        .let { token -> if (StringUtils.isBlank(token) || !mPusherFeature.isEnabled) defaultDisabledResponse() else mPusherRestClient.unregisterDevice(
            token!!
        ) }

    // Answer used instead of a request when there is no push token or the feature is off
    private fun defaultDisabledResponse(): Observable<BaseApiResponse> = Observable.just(
        BaseApiResponse(
            ErrorResponse(
                ERROR_HTTP_STATUS_CODE,
                ERROR_CODE,
                ERROR_MESSAGE,
                HashMap<String, String>()
            )
        )
    )

    companion object {
        // This status is never returned by the server; callers see it only in the local error
        // built by defaultDisabledResponse.
        private const val ERROR_HTTP_STATUS_CODE = 422
        private const val ERROR_CODE = "Disabled"
        private const val ERROR_MESSAGE = "Disabled"
    }
}
