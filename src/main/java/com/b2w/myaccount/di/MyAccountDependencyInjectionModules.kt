/*
 * Registers the account area's API services, repositories and ViewModels with Koin, so each class
 * gets its collaborators by type instead of building them. Services and repositories are single
 * definitions, so one instance is shared for the whole container. ViewModels come from viewModel
 * definitions tied to the Android lifecycle owner that requests them. Dependencies flow from API
 * services into repositories and from repositories into ViewModels, each wired through get().
 */
package com.b2w.myaccount.di

import com.b2w.droidwork.service.CheckoutApiService
import com.b2w.droidwork.service.CustomerApiService
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.myaccount.repository.AddressRepository
import com.b2w.myaccount.repository.AddressRepositoryImpl
import com.b2w.myaccount.repository.IMyAccountRepository
import com.b2w.myaccount.repository.MyAccountRepository
import com.b2w.myaccount.viewmodel.AddressListViewModel
import com.b2w.myaccount.viewmodel.AddressViewModel
import com.b2w.myaccount.viewmodel.AfterActivationLandingPageViewModel
import com.b2w.myaccount.viewmodel.DataPrivacyViewModel
import com.b2w.myaccount.viewmodel.SignInLandingPageViewModel
import com.b2w.myaccount.viewmodel.UserInfoViewModel
import com.b2w.network.provider.IPlusCodeRemoteProvider
import com.b2w.network.provider.PlusCodeRemoteProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object MyAccountDependencyInjectionModules {
    private val myAccountModule = module {
        single { CustomerApiService() }
        // androidContext() works only when the Koin container was started with an Android context;
        // otherwise resolving this service throws.
        single { CustomerTokenApiService(androidContext()) }
        single { CheckoutApiService() }
      
        // Bound to the interface type, so consumers must request IMyAccountRepository; a request
        // for MyAccountRepository itself finds no definition.
        single<IMyAccountRepository> {
              MyAccountRepository(
                  customerApi = get(),
                  customerTokenApiService = get(),
                  checkoutApiService = get(),
                  accountSessionManager = get()
              )
        }

        // plusCodeRemoteProvider is defined in networkModule, so that module must be loaded too
        // for this definition to resolve.
        single<AddressRepository> {
            AddressRepositoryImpl(
                api = get(),
                plusCodeRemoteProvider = get(),
                accountSessionManager = get()
            )
        }

        viewModel {
            UserInfoViewModel(
                repository = get(),
                accountSessionManager = get()
            )
        }

        viewModel {
            AddressViewModel(
                repository = get()
            )
        }

        viewModel {
            AddressListViewModel(
                repository = get()
            )
        }

        viewModel {
            SignInLandingPageViewModel(
                repository = get()
            )
        }

        viewModel {
            AfterActivationLandingPageViewModel(
                repository = get()
            )
        }

        viewModel {
            DataPrivacyViewModel(
                accountRepository = get()
            )
        }
    }

    private val networkModule = module {
        single<IPlusCodeRemoteProvider> {
            PlusCodeRemoteProvider(get())
        }
    }


    /**
     * Both modules are exposed together because AddressRepositoryImpl depends on the network
     * definition, so load the whole array rather than one module.
     */
    val modules = arrayOf(
        myAccountModule,
        networkModule
    )
}
