package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigQna
import com.b2w.network.provider.IQnaRemoteProvider
import com.b2w.network.provider.QnaRemoteProvider
import com.b2w.network.provider.ReviewsRemoteProvider
import com.b2w.network.provider.ReviewsRemoteProviderImpl
import com.b2w.network.restclient.QnaRestClient
import com.b2w.network.restclient.ReviewsRestClient
import io.galvidor.core.constants.CoreConstants
import org.koin.dsl.module

/**
 * Client definitions resolve RetrofitConfig from coreModule, so load both modules together through
 * modules.
 */
object NetworkDependencyInjectionModules {

    private val coreModule = module {
        // Registered as a factory so each client gets its own RetrofitConfig; the apply blocks
        // mutate it, so a shared instance would pass one client's baseUrl to another.
        factory { RetrofitConfig() }
        factory<ReviewsRemoteProvider> { ReviewsRemoteProviderImpl(get<ReviewsRestClient>()) }
        factory<IQnaRemoteProvider> {
            QnaRemoteProvider(get<QnaRestClient>(), get<CoreConstants>(), ConfigQna.defaultSort)
        }
    }

    private val remoteApiModule = module {
        factory(definition = BffRestClientPfDefinition)
        factory(definition = PlusCodeRestClientDefinition)
        factory(definition = NotificationPreferencesRestClientDefinition)
        factory(definition = SpaceyRestClientDefinition)
    }

    val modules = arrayOf(coreModule, remoteApiModule)

}
