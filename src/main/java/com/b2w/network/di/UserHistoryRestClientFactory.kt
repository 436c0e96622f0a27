/*
 * Builds the user-history REST client from the scope's RetrofitConfig, setting its endpoint plus
 * header and query-parameter selectors that all come from ConfigUserHistory.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigUserHistory
import com.b2w.network.restclient.UserHistoryRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserHistoryRestClientFactory : (Scope, ParametersHolder) -> UserHistoryRestClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserHistoryRestClient {
        return scope.get<RetrofitConfig>().apply {
            baseUrl = ConfigUserHistory.endPoint
            // The lambdas defer the ConfigUserHistory lookups, so the values are read whenever
            // RetrofitConfig calls them.
            headers = { ConfigUserHistory.selectHeaders() }
            queryParameter = { ConfigUserHistory.selectQueryParameter() }
        }.createServiceInstance(UserHistoryRestClient::class.java)
    }
}
