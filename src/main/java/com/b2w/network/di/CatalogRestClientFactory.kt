/*
 * Builds the Koin-provided CatalogRestClient by pointing the scope's RetrofitConfig at the BFF v3
 * base URL, attaching header and query-parameter suppliers, and then creating the service from
 * that config.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3

import io.galvidor.network.bff.catalog.CatalogRestClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogRestClientFactory {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): CatalogRestClient {
        val config: RetrofitConfig = scope.get()
        config.apply {
            baseUrl = ConfigBFFV3.bFFV3RestClient()
            // The lambda calls selectHeaders each time it is invoked, not once here.
            headers = { ConfigBFFV3.selectHeaders() }
            queryParameter = { ConfigBFFV3.selectQueryParameter() }
        }

        return config.createServiceInstance(CatalogRestClient::class.java)
    }
}
