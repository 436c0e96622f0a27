/*
 * Registers Koin bindings for two order features, exchange/return/cancel and chat, and exposes
 * them together as one array. Each feature chains rest clients into a provider, the provider into
 * a repository, and the repository into a view model. The rest clients, AccountSessionManager,
 * CustomerApiService and IConfigProvider are not bound here, so another loaded module must supply
 * them, or resolution fails when they are first requested.
 */
package com.b2w.myorders.di

import com.b2w.droidwork.service.CustomerApiService
import com.b2w.myorders.config.ChatConfig
import com.b2w.myorders.config.IChatConfig
import com.b2w.myorders.config.ITDCConfig
import com.b2w.myorders.config.TDCConfig
import com.b2w.myorders.models.Order
import com.b2w.myorders.repositories.chat.ChatRepository
import com.b2w.myorders.repositories.chat.IChatRepository
import com.b2w.myorders.repositories.exchangeReturnCancel.ExchangeReturnOrCancelRepository
import com.b2w.myorders.repositories.exchangeReturnCancel.ExchangeReturnOrCancelRepositoryImpl
import com.b2w.myorders.viewModel.ChatViewModel
import com.b2w.myorders.viewModel.ExchangeReturnOrCancelViewModel
import com.b2w.network.provider.ExchangeReturnOrCancelProvider
import com.b2w.network.provider.ExchangeReturnOrCancelProviderImpl
import com.b2w.network.provider.IMyOrdersChatRemoteProvider
import com.b2w.network.provider.MyOrdersChatRemoteProvider
import com.b2w.network.restclient.CharlieRestClient
import com.b2w.network.restclient.ExchangeReturnOrCancelRestClient
import com.b2w.network.restclient.OctopusBFFRestClient
import com.b2w.network.restclient.PapryusRestClient

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object MyOrdersDependencyInjectionModules {
    private val mainModule = module {
        // single keeps one shared instance per Koin container, built on its first request.
        single<ExchangeReturnOrCancelProvider> {
            ExchangeReturnOrCancelProviderImpl(
                get<ExchangeReturnOrCancelRestClient>(), get<AccountSessionManager>()
            )
        }
        single<ExchangeReturnOrCancelRepository> {
            ExchangeReturnOrCancelRepositoryImpl(get<ExchangeReturnOrCancelProvider>())
        }
        // viewModel builds a new instance for each ViewModel owner, which then survives
        // configuration changes of that owner.
        viewModel {
            ExchangeReturnOrCancelViewModel(
                get<ExchangeReturnOrCancelRepository>(),
                get<CustomerApiService>(),
                get<AccountSessionManager>()
            )
        }
    }
    private val chatModule = module {

        single<IMyOrdersChatRemoteProvider> {
            MyOrdersChatRemoteProvider(
                get<OctopusBFFRestClient>(),
                get<CharlieRestClient>(),
                get<PapryusRestClient>()
            )
        }

        // IChatConfig is declared further down, which works because Koin resolves get() only when
        // the instance is built, not in declaration order.
        single<IChatRepository> {
            ChatRepository(
                get<IMyOrdersChatRemoteProvider>(),
                get<IChatConfig>()
            )
        }

        // Both config wrappers read from the same IConfigProvider instance.
        single<IChatConfig> { ChatConfig(get<IConfigProvider>()) }

        single<ITDCConfig> { TDCConfig(get<IConfigProvider>()) }

        // The order is a required parameter passed when the view model is requested
        viewModel { params ->
            ChatViewModel(
                params.get<Order>(),
                get(),
                get()
            )
        }

    }

    /**
     * Only this array is public, so loading it is the only way to register the two private
     * modules.
     */
    val modules = arrayOf(mainModule, chatModule)
}
