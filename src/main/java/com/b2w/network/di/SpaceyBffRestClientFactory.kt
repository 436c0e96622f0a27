/*
 * Builds the SpaceyBFFRestClient by setting the BFF v3 base URL and supplier lambdas on the
 * scope's RetrofitConfig and creating the service from it.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3
import com.b2w.network.restclient.SpaceyBFFRestClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpaceyBffRestClientFactory {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): SpaceyBFFRestClient {
        val config: RetrofitConfig = scope.get()

        // These are the same settings as the apply-based factories, written as direct property
        // assignments.
        config.baseUrl = ConfigBFFV3.bFFV3RestClient()
        config.headers = { ConfigBFFV3.selectHeaders() }
        config.queryParameter = { ConfigBFFV3.selectQueryParameter() }

        return config.createServiceInstance(SpaceyBFFRestClient::class.java)
    }
}
