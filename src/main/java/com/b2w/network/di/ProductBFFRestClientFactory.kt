/*
 * Creates the ProductBFFRestClient for Koin: the scope's RetrofitConfig receives a base URL from
 * ConfigBFFV3.bFFV3RestClient plus header and query-parameter suppliers.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3
import io.galvidor.network.productpage.restclient.ProductBFFRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductBFFRestClientFactory : (Scope, ParametersHolder) -> ProductBFFRestClient {

    override fun invoke(scope: Scope, params: ParametersHolder): ProductBFFRestClient {
        val configuration: RetrofitConfig = scope.get()
        configuration.apply {
            // Evaluated once here, whereas the two lambdas below re-run their ConfigBFFV3 calls on
            // each invocation.
            baseUrl = ConfigBFFV3.bFFV3RestClient()
            headers = {ConfigBFFV3.selectHeaders()}
            queryParameter = {ConfigBFFV3.selectQueryParameter()}
        }.also {
            return configuration.createServiceInstance(ProductBFFRestClient::class.java)
        }
    }
}
