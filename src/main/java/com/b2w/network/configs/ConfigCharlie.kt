/*
 * Builds the charlie_service PF base URL and request headers; both are getters, so each read
 * rebuilds the map and calls accessToken() again.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigCharlie : BaseApiService() {
    private val service = selectFeature("charlie_service")
    val baseUrl get() = service.getEndpoint(APIFlow.PF)

    val headers: HashMap<String, String> get() {
        return hashMapOf(
            "Authorization" to "Basic ${service.featureApiKey}",
            "User-Agent" to userAgentInfo,
            "X-B2W-TOKEN" to accessToken()
        )
    }
}
