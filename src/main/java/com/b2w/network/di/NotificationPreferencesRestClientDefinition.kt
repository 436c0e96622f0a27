/*
 * Builds the NotificationPreferencesRestClient for Koin from a fresh RetrofitConfig in the scope.
 * Only baseUrl is set, from ConfigNotificationPrefs, so headers and query parameters stay at the
 * RetrofitConfig defaults.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigNotificationPrefs
import com.b2w.network.restclient.NotificationPreferencesRestClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationPreferencesRestClientDefinition :
    Function2<Scope, ParametersHolder, NotificationPreferencesRestClient> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): NotificationPreferencesRestClient = scope.get<RetrofitConfig>().apply {
        baseUrl = ConfigNotificationPrefs.baseUrlNotification
    }.createServiceInstance(NotificationPreferencesRestClient::class.java)
}
