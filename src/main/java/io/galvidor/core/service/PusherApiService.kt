/*
 * Unregisters the device from the push service. At construction it loads the pusher feature config
 * and builds a secure JSON client from that feature's endpoint and API key. Each time
 * unregisterDevice is collected, it reads the saved FCM device token and emits either the client's
 * response or a fixed local 422 "Disabled" response. Because the flow is cold, nothing runs until
 * it is collected.
 */
package io.galvidor.core.service

import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.service.restclient.PusherRestClient
import io.galvidor.core.sharedpreference.ICoreSharedPreferences

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.apache.commons.lang3.StringUtils

class PusherApiService(
    private val coreSharedPreferences: ICoreSharedPreferences,
    private val coreConstants: CoreConstants,
    configProvider: IConfigProvider,
    serviceFactory: IServiceFactory,
) : IPusherApiService {

    private val pusherFeature: IFeature = configProvider.getFeatureByKey(coreConstants.PUSHER_SERVICE)
    private val pusherRestClient : PusherRestClient = serviceFactory.getSecureJsonService(
        PusherRestClient::class.java, pusherFeature.endpoint, pusherFeature.featureApiKey
    )

    /**
     * Read from preferences on every call rather than cached, so a token saved after construction
     * is picked up.
     */
    private fun getToken(): String? =
        coreSharedPreferences.getString(coreConstants.FCM_DEVICE_TOKEN)

    /**
     * Built once per instance and reused for every disabled call; its error detail map is empty.
     */
    private val defaultApiResponse = BaseApiResponse(
        ErrorResponse(
            ERROR_HTTP_STATUS_CODE,
            ERROR_CODE,
            ERROR_MESSAGE,
            HashMap<String, String>()
        )
    )

    // Without a device token or with the feature off, emits the "Disabled" response instead of calling the API
    override suspend fun unregisterDevice(): Flow<BaseApiResponse?> = flow {
        val apiResponse = if (StringUtils.isBlank(getToken()) || !pusherFeature.isFeatureEnabled) {
            defaultApiResponse
        } else {
            // The blank check above has already ruled out a null token, which is what the !!
            // depends on.
            pusherRestClient.unregisterDevice(getToken()!!)
        }
        emit(apiResponse)
    }

    companion object {
        /**
         * These values describe only the locally built response; no HTTP request is made when it
         * is emitted.
         */
        private const val ERROR_HTTP_STATUS_CODE = 422
        private const val ERROR_MESSAGE = "Disabled"
        private const val ERROR_CODE = "Disabled"
    }
}
