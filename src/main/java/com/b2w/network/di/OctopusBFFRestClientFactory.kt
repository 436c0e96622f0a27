package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigOctopus
import com.b2w.network.restclient.OctopusBFFRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for OctopusBFFRestClient: sets ConfigOctopus's base URL and a headers reference on
 * the scope's RetrofitConfig, then asks it for the service.
 */
internal object OctopusBFFRestClientFactory : (Scope, ParametersHolder) -> OctopusBFFRestClient {

    override fun invoke(scope: Scope, params: ParametersHolder): OctopusBFFRestClient {
        // Resolved from the Koin scope and changed in place by the apply block below.
        val configuration: RetrofitConfig = scope.get()
        configuration.apply {
            baseUrl = ConfigOctopus.baseUrl
            headers = ConfigOctopus::headers
        }.also {
            return configuration.createServiceInstance(OctopusBFFRestClient::class.java)
        }
    }
}
