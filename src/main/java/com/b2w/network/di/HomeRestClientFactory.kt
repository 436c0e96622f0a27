package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3
import com.b2w.network.restclient.HomeRestClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeRestClientFactory {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): HomeRestClient {
        val config: RetrofitConfig = scope.get()
        config.apply {
            // The base URL is read once, when the factory runs, unlike the two lambda suppliers
            // below.
            baseUrl = ConfigBFFV3.bFFV3RestClient()
            headers = { ConfigBFFV3.selectHeaders() }
            queryParameter = { ConfigBFFV3.selectQueryParameter() }
        }

        // All three settings are assigned before this call, so the service is built from the
        // configured values.
        return config.createServiceInstance(HomeRestClient::class.java)
    }
}
