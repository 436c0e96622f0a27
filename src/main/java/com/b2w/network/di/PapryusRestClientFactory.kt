/*
 * Builds a PapryusRestClient for Koin by setting ConfigPapryus's base URL and headers on the
 * scope's RetrofitConfig and then creating the service from it.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigPapryus
import com.b2w.network.restclient.PapryusRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PapryusRestClientFactory : (Scope, ParametersHolder) -> PapryusRestClient {

    override fun invoke(scope: Scope, params: ParametersHolder): PapryusRestClient {
        val configuration: RetrofitConfig = scope.get()
        configuration.apply {
            baseUrl = ConfigPapryus.baseUrl
            // Bound as a reference, so headers come from ConfigPapryus whenever it is invoked.
            headers = ConfigPapryus::headers
        }.also {
            return configuration.createServiceInstance(PapryusRestClient::class.java)
        }
    }
}
