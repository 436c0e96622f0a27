/*
 * Builds the inbox REST client for Koin by pointing the scope's RetrofitConfig at the inbox
 * messages base URL and then creating the service interface.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigInbox
import com.b2w.network.restclient.InboxRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxRestClientFactory : (Scope, ParametersHolder) -> InboxRestClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxRestClient {
        return scope.get<RetrofitConfig>().apply {
            // Unlike the cart factory, no headers or query parameters are set here.
            baseUrl = ConfigInbox.baseUrlMessages
        }.createServiceInstance(InboxRestClient::class.java)
    }
}
