/*
 * Builds the cart REST client from the scope's RetrofitConfig, using the cart base URL with the
 * BFF v3 header and query-parameter selectors.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3
import com.b2w.network.configs.ConfigCart
import com.b2w.network.restclient.CartRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartRestClientFactory : (Scope, ParametersHolder) -> CartRestClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartRestClient {
        return scope.get<RetrofitConfig>().apply {
            baseUrl = ConfigCart.bFFV3RestClientPF()
            // Assigned as lambdas, so the selectors run when RetrofitConfig calls them, not when
            // this factory runs.
            headers = { ConfigBFFV3.selectHeaders() }
            queryParameter = { ConfigBFFV3.selectQueryParameter() }
        }.createServiceInstance(CartRestClient::class.java)
    }
}
