/*
 * Declares the Koin definitions that wire the Spacey screens. Two view models resolve their
 * dependencies from Koin, the repository is built from two remote providers plus one more
 * dependency, and the network module supplies those providers. Definitions are lambdas run on
 * first request, so the two modules can refer to each other in either order.
 */
package com.b2w.spacey.di

import com.b2w.network.provider.ISpaceyRemoteProvider
import com.b2w.network.provider.IStoreBFFRemoteProvider
import com.b2w.network.provider.SpaceyRemoteProvider
import com.b2w.network.provider.StoreBFFRemoteProvider
import com.b2w.spacey.repository.ISpaceyRepository
import com.b2w.spacey.repository.SpaceyRepository
import com.b2w.spacey.viewmodel.OnBoardingViewModel
import com.b2w.spacey.viewmodel.SpaceyViewModel
import io.galvidor.core.config.APIFlow
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

object SpaceyDependencyInjectionModules {

    private val spaceyModule = module {

        // As a single, every request for ISpaceyRepository gets the same instance.
        single<ISpaceyRepository> {
            SpaceyRepository(
                get<ISpaceyRemoteProvider>(),
                get(),
                get<IStoreBFFRemoteProvider>()
            )
        }

        viewModel {
            SpaceyViewModel(
                get(),
                get(),
                get(),
                get(),
            )
        }

        viewModel {
            OnBoardingViewModel(get())
        }
    }

    /**
     * override = true lets these provider definitions replace earlier ones for the same types
     * instead of failing when modules load.
     */
    private val networkModule = module(override = true) {

        // network providers

        single<IStoreBFFRemoteProvider> {
            // The first argument is resolved with APIFlow.NPF passed as a definition parameter.
            StoreBFFRemoteProvider(
                get { parametersOf(APIFlow.NPF) },
                get(),
                get()
            )
        }

        single<ISpaceyRemoteProvider> {
            SpaceyRemoteProvider(
                get()
            )
        }

    }

    val modules = arrayOf(
        spaceyModule,
        networkModule
    )
}
