/*
 * Supplies the papyrus_service PF base URL and headers carrying Basic authorization with the
 * feature's API key plus the User-Agent value, rebuilt on every read.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigPapryus : BaseApiService() {
    private val service = selectFeature("papyrus_service")
    val baseUrl get() = service.getEndpoint(APIFlow.PF)

    val headers: HashMap<String, String> get() {
        return hashMapOf(
            "Authorization" to "Basic ${service.featureApiKey}",
            "User-Agent" to userAgentInfo
        )
    }
}
