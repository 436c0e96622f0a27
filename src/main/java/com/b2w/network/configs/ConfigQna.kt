/*
 * Configures the qna-v3-service feature: its NPF-flow endpoint, headers built from its API key,
 * and a question sort order.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

import io.galvidor.core.config.APIFlow

object ConfigQna : BaseApiService() {
    private val qnaService = selectFeature("qna-v3-service")

    val endPoint get() =  qnaService.getEndpoint(APIFlow.NPF)

    fun selectHeaders(): HashMap<String, String> {
        return selectHeaders(qnaService.featureApiKey)
    }
    /**
     * Reads the questionSort extra, passing "answered" as its default.
     */
    val defaultSort get() =  qnaService.getExtra("questionSort", "answered")
}
