/*
 * Builds the wallet REST client by pointing the scope's RetrofitConfig at the wallet endpoint and
 * creating the WalletRestClient service from it.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigWallet
import com.b2w.network.restclient.WalletRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletRestClientFactory : (Scope, ParametersHolder) -> WalletRestClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WalletRestClient {
        return scope.get<RetrofitConfig>().apply {
            // Only the base URL changes; headers and query parameters stay as the resolved config
            // has them.
            baseUrl = ConfigWallet.endPoint
        }.createServiceInstance(WalletRestClient::class.java)
    }
}
