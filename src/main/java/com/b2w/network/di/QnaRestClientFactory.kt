/*
 * Builds the QnaRestClient from the scope's RetrofitConfig, using the Qna endpoint and ConfigQna's
 * header and query selectors, then creates the service.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigQna
import com.b2w.network.restclient.QnaRestClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QnaRestClientFactory {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): QnaRestClient {
        val config: RetrofitConfig = scope.get()
        config.apply {
            baseUrl = ConfigQna.endPoint
            // These function references defer the selector calls until the config invokes them,
            // just like the lambdas in the BFF factories.
            headers = ConfigQna::selectHeaders
            queryParameter = ConfigQna::selectQueryParameter
        }

        return config.createServiceInstance(QnaRestClient::class.java)
    }
}
