/*
 * Builds the SpaceyRestClient for Koin: a RetrofitConfig from the scope gets ConfigSpacey's
 * endpoint, plus its header and query-parameter selectors as function references, and then creates
 * the client interface.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigSpacey
import com.b2w.network.restclient.SpaceyRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpaceyRestClientDefinition : Function2<Scope, ParametersHolder, SpaceyRestClient> {

    override fun invoke(scope: Scope, params: ParametersHolder): SpaceyRestClient =
        scope.get<RetrofitConfig>().apply {
            baseUrl = ConfigSpacey.endPoint
            headers = ConfigSpacey::selectHeaders
            queryParameter = ConfigSpacey::selectQueryParameter
        }.createServiceInstance(
            SpaceyRestClient::class.java
        )
}
