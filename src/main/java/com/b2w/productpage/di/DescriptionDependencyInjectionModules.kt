/*
 * Registers the description feature's objects with Koin; the rest client the provider needs is not
 * defined in either module here, so another loaded module has to supply it.
 */
package com.b2w.productpage.di

import com.b2w.network.provider.DescriptionRemoteProvider
import com.b2w.network.provider.IDescriptionRemoteProvider
import com.b2w.network.restclient.DescriptionRestClient
import com.b2w.productpage.repository.DescriptionRepository
import com.b2w.productpage.repository.IDescriptionRepository
import com.b2w.productpage.viewmodel.DescriptionViewModel
import org.koin.dsl.module

object DescriptionDependencyInjectionModules {

    private val descriptionModule = module {
        // A factory builds a fresh instance on each injection, so callers never share one
        // repository.
        factory<IDescriptionRepository> { DescriptionRepository(get()) }
        factory { DescriptionViewModel(get()) }
    }

    private val networkModule = module {
        factory<IDescriptionRemoteProvider> { DescriptionRemoteProvider(get<DescriptionRestClient>()) }
    }

    /**
     * Load both modules together so that the get() calls in one can be resolved from the other.
     */
    val modules = arrayOf(descriptionModule, networkModule)
}
