/*
 * Declares the wishlist Koin bindings: services and repository as singletons, and a view model
 * built from the repository and session manager, created fresh on each request.
 */
package com.b2w.wishlist.di

import com.b2w.droidwork.service.WishlistService
import com.b2w.droidwork.service.interfaces.IWishlistService
import com.b2w.wishlist.repository.WishlistRepository
import com.b2w.wishlist.repository.WishlistRepositoryImpl
import com.b2w.wishlist.viewmodel.WishlistViewModel

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences

object WishlistModule {

    private val module = org.koin.dsl.module {

        single { WishlistService() }

        // Distinct from the class bound above: this one is registered under IWishlistService, the
        // other under its own type.
        single<IWishlistService> { com.b2w.droidwork.service.wishlist.WishlistService() }

        single<WishlistRepository> {
            WishlistRepositoryImpl(
                    get<IWishlistService>(),
                    get<WishlistService>(),
                    get<ICoreSharedPreferences>(),
                    get<AccountSessionManager>())
        }

        factory {
            WishlistViewModel(
                    get<WishlistRepository>(),
                    get<AccountSessionManager>())
        }
    }

    val modules = listOf(module).toTypedArray()
}
