/*
 * Serves a bffv3_service base URL plus a token header taken from accessToken(). Unlike
 * ConfigBFFV3, the staging flag is read again on every baseUrl access, choosing the STAGING flow
 * when true and PPF otherwise.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigTDC : BaseApiService() {
    private val service = selectFeature("bffv3_service")

    val headers get() = hashMapOf("token" to accessToken())

    val baseUrl: String get() {
        return if (getStagingEndpointEnabled()) getUrlBaseStagingReturnOrExchangeNative()
        else getUrlBaseShowReturnOrExchangeNative()
    }

    private fun getUrlBaseShowReturnOrExchangeNative() = service.getEndpoint(APIFlow.PPF)

    private fun getUrlBaseStagingReturnOrExchangeNative() =
        service.getEndpoint(APIFlow.STAGING)

    /**
     * Passes false as the default, so PPF is the choice unless the extra turns staging on.
     */
    private fun getStagingEndpointEnabled() =
        service.getBooleanExtraValue(
            "useStagingEndpoint",
            false
        )
}
