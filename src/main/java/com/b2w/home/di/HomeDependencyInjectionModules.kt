/*
 * Registers the home feature's Koin definitions in three modules and exposes them together as one
 * array.
 */
package com.b2w.home.di

import com.b2w.home.domain.repository.HomeRepository
import com.b2w.home.domain.repository.HomeRepositoryImpl
import com.b2w.home.presentation.viewmodel.AdsSplashViewModel
import com.b2w.home.presentation.viewmodel.HomeViewModel
import com.b2w.home.presentation.viewmodel.SignUpIncentiveViewModel
import com.b2w.network.provider.HomeRemoteProvider
import com.b2w.network.provider.HomeRemoteProviderImpl
import org.koin.dsl.module

object HomeDependencyInjectionModules {

    private val homeModule = module {
        // single keeps one repository instance per Koin container, shared by every view model
        // resolved later.
        single<HomeRepository> { HomeRepositoryImpl(get(), get()) }

        // factory creates a new view model on each request, resolving both constructor arguments
        // by type through get().
        factory { HomeViewModel(get(), get()) }

        factory { AdsSplashViewModel(get()) }
    }

    private val signUpIncentive = module {
        factory { SignUpIncentiveViewModel(get()) }
    }

    private val networkModule = module {
        factory<HomeRemoteProvider> { HomeRemoteProviderImpl(get(), get()) }
    }

    /**
     * Each get() fails at resolution unless some loaded module defines that type.
     */
    val modules = arrayOf(homeModule, networkModule, signUpIncentive)
}
