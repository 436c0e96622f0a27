/*
 * Provides the reviewsService NPF-flow endpoint and headers that the one-argument selectHeaders
 * builds from the feature's API key.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigReviews : BaseApiService() {
    private val reviewsService = selectFeature("reviewsService")

    val endPoint get() = reviewsService.getEndpoint(APIFlow.NPF)

    fun selectHeaders(): HashMap<String, String> {
        return selectHeaders(reviewsService.featureApiKey)
    }
}
