/*
 * Declares the Koin modules for the Spacey feature: a shared repository, a new SpaceyViewModel for
 * each request, and the remote provider.
 */
package com.b2w.spacey.di

import com.b2w.network.provider.SpaceyBFFRemoteProvider
import com.b2w.network.provider.SpaceyBFFRemoteProviderImpl
import com.b2w.spacey.repository.ISpaceyRepository
import com.b2w.spacey.repository.SpaceyRepository
import com.b2w.spacey.viewmodel.SpaceyViewModel
import org.koin.dsl.module

object SpaceyBFFDependencyInjectionModules {
    private val spaceyModule = module {

        single<ISpaceyRepository> {
            // Being a single, one repository instance is shared by all view models that Koin
            // creates.
            SpaceyRepository(get(), get(), get())
        }

        factory {
            SpaceyViewModel(
                get(), get(), get(), get()
            )
        }
    }

    /**
     * override = true lets this definition replace an already registered SpaceyBFFRemoteProvider
     * instead of failing as a duplicate.
     */
    private val networkModule = module(override = true) {
        single<SpaceyBFFRemoteProvider> {
            SpaceyBFFRemoteProviderImpl(
                get(), get()
            )
        }
    }

    val modules = arrayOf(spaceyModule, networkModule)
}
