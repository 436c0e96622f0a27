/*
 * Gives the spacey_service endpoint and headers produced by the one-argument selectHeaders from
 * that feature's API key.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigSpacey : BaseApiService() {

    private val spaceyFeature = selectFeature("spacey_service")

    val endPoint get() = spaceyFeature.endpoint

    fun selectHeaders(): HashMap<String, String> {
        return selectHeaders(spaceyFeature.featureApiKey)
    }
}
