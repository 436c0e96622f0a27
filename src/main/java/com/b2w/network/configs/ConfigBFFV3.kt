/*
 * Exposes the base URLs, orders page limit and headers of one feature selected when the object
 * initializes. A staging flag, read once, sends the base, PF and PPF URLs to the staging endpoint
 * extra instead of their normal sources.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigBFFV3 : BaseApiService() {
    private val BFFV3Feature = selectFeature(constants.BFFV3_SERVICE)
    private val useStagingEndpoint = BFFV3Feature.getBooleanExtraValue(constants.USE_STAGING_ENDPOINT, false)

    /**
     * With staging on, PF and PPF both resolve to the same STAGING_ENDPOINT extra.
     */
    private val pfEndpointExtraKey =
        if (useStagingEndpoint) constants.STAGING_ENDPOINT else constants.PF_ENDPOINT

    private val ppfEndpointExtraKey =
        if (useStagingEndpoint) constants.STAGING_ENDPOINT else constants.PPF_ENDPOINT


    /**
     * Parsed once at initialization, with "5" passed as the fallback; a non-numeric extra makes
     * toInt throw NumberFormatException.
     */
    val limit = BFFV3Feature.getExtra("ordersPageLimit", "5").toInt()

    /**
     * Staging reads the STAGING_ENDPOINT extra; otherwise the feature's endpoint property is
     * returned.
     */
    fun bFFV3RestClient() =
        if (useStagingEndpoint) BFFV3Feature.getExtra(constants.STAGING_ENDPOINT, "")
        else BFFV3Feature.endpoint

    fun bFFV3RestClientPF(): String {
        return BFFV3Feature.getExtra(pfEndpointExtraKey, "")
    }

    fun bFFV3RestClientPPF(): String {
        return BFFV3Feature.getExtra(ppfEndpointExtraKey, "")
    }

    fun selectHeaders(): HashMap<String, String> {
        return selectHeaders(BFFV3Feature.featureApiKey)
    }

    fun userAgentHeader(): HashMap<String, String> {
        return hashMapOf("User-Agent" to userAgentInfo)
    }

}
