/*
 * Builds a CharlieRestClient for Koin: it takes the scope's RetrofitConfig, sets ConfigCharlie's
 * base URL and headers on it, and then creates the service from that configured object.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigCharlie
import com.b2w.network.restclient.CharlieRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CharlieRestClientFactory : (Scope, ParametersHolder) -> CharlieRestClient {

    override fun invoke(scope: Scope, params: ParametersHolder): CharlieRestClient {
        val configuration: RetrofitConfig = scope.get()
        configuration.apply {
            baseUrl = ConfigCharlie.baseUrl
            // This stores a callable reference rather than a value, so each invocation consults
            // ConfigCharlie.headers again.
            headers = ConfigCharlie::headers
        }.also {
            return configuration.createServiceInstance(CharlieRestClient::class.java)
        }
    }
}
