/*
 * Supplies the zip_code_service endpoint and headers produced by the one-argument selectHeaders
 * from that feature's API key.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigZipCode : BaseApiService() {
    private val zipCodeService = selectFeature(
        "zip_code_service"
    )

    val endPoint get() = zipCodeService.endpoint

    fun selectHeaders(): HashMap<String, String> {
        return selectHeaders(zipCodeService.featureApiKey)
    }
}
