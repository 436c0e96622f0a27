/*
 * Creates a DescriptionRestClient for Koin by pointing the scope's RetrofitConfig at
 * ConfigSpacey's endpoint, headers and query parameters, then building the service from it.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigSpacey
import com.b2w.network.restclient.DescriptionRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DescriptionRestClientFactory : (Scope, ParametersHolder) -> DescriptionRestClient {

    override fun invoke(scope: Scope, params: ParametersHolder): DescriptionRestClient {
        val configuration: RetrofitConfig = scope.get()
        configuration.apply {
            baseUrl = ConfigSpacey.endPoint
            headers = {ConfigSpacey.selectHeaders()}
            // Wrapped in a lambda so each invocation calls selectQueryParameter again instead of
            // fixing one map now.
            queryParameter = {ConfigSpacey.selectQueryParameter()}
        }.also {
            return configuration.createServiceInstance(DescriptionRestClient::class.java)
        }
    }
}
