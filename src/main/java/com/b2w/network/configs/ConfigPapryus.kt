package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigPapryus : BaseApiService() {
    private val service = selectFeature("papyrus_service")
    fun getBaseUrl() = service.getEndpoint(APIFlow.PF)

    /**
     * Unlike Charlie there is no token header. The feature API key is sent as Basic auth.
     */
    fun  getHeaders(): HashMap<String, String> {
        return hashMapOf(
            "Authorization" to "Basic ${service.featureApiKey}",
            "User-Agent" to userAgentInfo
        )
    }
}
