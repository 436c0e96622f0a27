/*
 * Produces the ExchangeReturnOrCancelRestClient for Koin: the scope's RetrofitConfig gets
 * ConfigTDC's base URL and headers, and the service is then built from it.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigTDC
import com.b2w.network.restclient.ExchangeReturnOrCancelRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExchangeReturnOrCancelRestClientFactory : (Scope, ParametersHolder) -> ExchangeReturnOrCancelRestClient {

    override fun invoke(scope: Scope, params: ParametersHolder): ExchangeReturnOrCancelRestClient {
        val configuration: RetrofitConfig = scope.get()
        configuration.apply {
            baseUrl = ConfigTDC.baseUrl
            headers = ConfigTDC::headers
        }.also {
            // This return exits invoke from inside the also block, after apply has already set
            // both properties.
            return configuration.createServiceInstance(ExchangeReturnOrCancelRestClient::class.java)
        }
    }
}
