/*
 * Builds the BFFRestClientPF service for Koin: it takes a fresh RetrofitConfig from the scope,
 * points it at the ConfigBFFV3 base URL with that config's header and query selectors, and then
 * creates the client.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3
import com.b2w.network.restclient.BFFRestClientPF
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BffRestClientPfDefinition : Function2<Scope, ParametersHolder, BFFRestClientPF> {

    override fun invoke(scope: Scope, params: ParametersHolder): BFFRestClientPF =
        scope.get<RetrofitConfig>().apply {
            baseUrl = ConfigBFFV3.bFFV3RestClientPF()
            headers = ConfigBFFV3::selectHeaders
            queryParameter = ConfigBFFV3::selectQueryParameter
        }.createServiceInstance(
            BFFRestClientPF::class.java
        )
}
