/*
 * Provides the user_history feature endpoint and headers that the one-argument selectHeaders
 * builds from the feature's API key.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigUserHistory : BaseApiService() {

    private val userHistoryService =
        selectFeature("user_history")

    val endPoint get() = userHistoryService.endpoint

    fun selectHeaders(): HashMap<String, String> {
        return selectHeaders(userHistoryService.featureApiKey)
    }
}
