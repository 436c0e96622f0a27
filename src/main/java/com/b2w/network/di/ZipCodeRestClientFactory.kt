/*
 * Builds the zip code REST client from the scope's RetrofitConfig, with the endpoint, headers and
 * query parameters all taken from ConfigZipCode.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigZipCode
import com.b2w.network.restclient.ZipCodeRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ZipCodeRestClientFactory : (Scope, ParametersHolder) -> ZipCodeRestClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ZipCodeRestClient {
        return scope.get<RetrofitConfig>().apply {
            baseUrl = ConfigZipCode.endPoint
            // Passed as lambdas, so ConfigZipCode is read each time RetrofitConfig invokes them
            // rather than once here.
            headers = { ConfigZipCode.selectHeaders() }
            queryParameter = { ConfigZipCode.selectQueryParameter() }
        }.createServiceInstance(ZipCodeRestClient::class.java)
    }
}
