/*
 * Registers Koin bindings for the catalog and search-filter features: the parser, config helper,
 * repositories and view models in one module, and the remote catalog provider in another. Both
 * repositories ask for a CatalogRemoteProvider through get(), so they depend on the network
 * module's binding, and the two modules are exported together.
 */
package com.b2w.catalog.di

import com.b2w.catalog.repository.SearchFilterRepository
import com.b2w.catalog.repository.SearchFilterRepositoryImpl
import com.b2w.catalog.viewmodel.SearchFilterViewModel
import com.b2w.dto.parser.CatalogParser
import io.galvidor.catalog.data.CatalogRepository
import io.galvidor.catalog.data.CatalogRepositoryImpl
import io.galvidor.catalog.ui.CatalogViewModel
import io.galvidor.catalog.util.CatalogConfigHelper
import io.galvidor.catalog.util.CatalogConfigHelperImpl
import io.galvidor.network.bff.catalog.CatalogRemoteProvider
import io.galvidor.network.bff.catalog.CatalogRemoteProviderImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object CatalogDependencyInjectionModules {

    private val catalogModule: Module = module {
        single { CatalogParser() }
        // The cast registers the binding under the interface type, so get() calls asking for
        // CatalogConfigHelper resolve to it.
        single {
            CatalogConfigHelperImpl(
                configProvider = get(),
                abTestManager = get()
            ) as CatalogConfigHelper
        }
        single {
            CatalogRepositoryImpl(
                catalogRemoteProvider = get(),
                marsRemoteProvider = get(),
                productRemoteProvider = get(),
                catalogConfigHelper = get(),
                catalogParser = get()
            ) as CatalogRepository
        }
        single {
            SearchFilterRepositoryImpl(
                catalogRemoteProvider = get()
            ) as SearchFilterRepository
        }
        // Each owner gets its own view model instance, which survives configuration changes.
        viewModel {
            CatalogViewModel(
                catalogRepository = get(),
                catalogConfigHelper = get()
            )
        }
        viewModel {
            SearchFilterViewModel(
                repository = get()
            )
        }
    }

    private val networkModule: Module = module {
        // A factory builds a new provider on every resolution, but each repository singleton
        // resolves it only once, when it is first created.
        factory {
            CatalogRemoteProviderImpl(
                catalogRestClient = get(),
                accountSessionManager = get()
            ) as CatalogRemoteProvider
        }
    }

    /**
     * The two modules are exported as one array so callers load them together.
     */
    val modules = arrayOf(
        catalogModule,
        networkModule
    )

}
