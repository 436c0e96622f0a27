/*
 * Declares the Koin modules that wire the search autocomplete feature. The remote provider and the
 * Room DAO are fed into one repository singleton, and the view model receives that repository.
 * Both modules use override = true, so their definitions replace earlier ones of the same type.
 */
package com.b2w.searchautocomplete.di

import android.content.Context
import com.b2w.network.provider.ISearchAutocompleteRemoteProvider
import com.b2w.network.provider.SearchAutocompleteRemoteProvider
import com.b2w.searchautocomplete.database.RecentSearchDao
import com.b2w.searchautocomplete.database.RecentSearchRoomDatabase
import com.b2w.searchautocomplete.repository.ISearchAutocompleteRepository
import com.b2w.searchautocomplete.repository.SearchAutocompleteRepository
import com.b2w.searchautocomplete.viewmodel.SearchAutocompleteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object SearchAutocompleteDependencyInjectionModules {
    
    private val searchAutocompleteModules = module(override = true) {
        // Bound to the interface type, so the view model's get() resolves it by
        // ISearchAutocompleteRepository.
        single<ISearchAutocompleteRepository> {
            SearchAutocompleteRepository(
                mRemoteProvider = get(),
                recentSearchDao = get()
            )
        }
        // A Context must already be registered in Koin for get<Context>() to succeed.
        single<RecentSearchDao> {
            RecentSearchRoomDatabase.getDatabase(
                get<Context>()
            ).suggestionDao()
        }
        // Unlike the single definitions, this is created per ViewModel owner.
        viewModel { 
            SearchAutocompleteViewModel(
                get()
            )
        }
    }

    private val networkModules = module(override = true) {
        single<ISearchAutocompleteRemoteProvider> {
            // autocompleteRestClient and configProvider must come from modules declared elsewhere.
            SearchAutocompleteRemoteProvider(
                autocompleteRestClient = get(),
                configProvider = get()
            )
        }
    }

    /**
     * Both modules are exposed together so they can be loaded as one set.
     */
    val modules = arrayOf(
        searchAutocompleteModules,
        networkModules
    )
    
}
