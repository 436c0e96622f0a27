/*
 * Builds the vault token REST client for Koin by setting the scope's RetrofitConfig base URL to
 * the vault endpoint and creating the service interface.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigVault
import com.b2w.network.restclient.VaultTokenRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VaultTokenRestClientFactory : (Scope, ParametersHolder) -> VaultTokenRestClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VaultTokenRestClient {
        return scope.get<RetrofitConfig>().apply {
            // The base URL is set inside apply, before createServiceInstance is called on the
            // config.
            baseUrl = ConfigVault.endPoint
        }.createServiceInstance(VaultTokenRestClient::class.java)
    }
}
