/*
 * Holds the marsService endpoint and a User-Agent header map, both fixed once when the object
 * initializes.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigMars : BaseApiService() {
    private val service = selectFeature("marsService")
    val baseUrl = service.endpoint

    val headers = hashMapOf("User-Agent" to userAgentInfo)
}
