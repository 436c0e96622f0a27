/*
 * Builds the autocomplete REST client for Koin. The object matches the shape of a Koin definition,
 * so it can be passed as one: it takes the scope's RetrofitConfig, sets the autocomplete endpoint
 * and creates the service.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigSearchAutocomplete
import com.b2w.network.restclient.AutocompleteRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AutocompleteRestClientFactory : (Scope, ParametersHolder) -> AutocompleteRestClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AutocompleteRestClient {
        return scope.get<RetrofitConfig>().apply {
            // Set inside apply so the URL is in place before createServiceInstance is called on
            // the same config.
            baseUrl = ConfigSearchAutocomplete.endPoint
        }.createServiceInstance(AutocompleteRestClient::class.java)
    }
}
