/*
 * Gives the octopus_service_v1 PF base URL and a single token header whose value comes from
 * accessToken() on each read.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigOctopus : BaseApiService() {
    private val service = selectFeature("octopus_service_v1")
    val baseUrl get() = service.getEndpoint(APIFlow.PF)

    val headers: HashMap<String, String> get() = hashMapOf("token" to accessToken())
}
