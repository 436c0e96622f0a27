/*
 * Builds the PlusCodeRestClient for Koin by resolving a RetrofitConfig, setting only its baseUrl
 * to ConfigPlusCode.endPoint and creating the client from it, so headers and query parameters keep
 * their defaults.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigPlusCode
import com.b2w.network.restclient.PlusCodeRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlusCodeRestClientDefinition : Function2<Scope, ParametersHolder, PlusCodeRestClient> {

    override fun invoke(scope: Scope, params: ParametersHolder): PlusCodeRestClient =
        scope.get<RetrofitConfig>().apply {
            baseUrl = ConfigPlusCode.endPoint
        }.createServiceInstance(
            PlusCodeRestClient::class.java
        )
}
