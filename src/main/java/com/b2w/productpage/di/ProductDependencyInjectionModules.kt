/*
 * Registers the product page's repositories, helpers, view models and remote provider with Koin,
 * split into a product module and a network module. Both modules are exposed together through the
 * public `modules` array, which is to be handed to Koin when it starts. Each `get()` is resolved
 * by type when an instance is first requested, not when the module is declared.
 */
package com.b2w.productpage.di

import com.b2w.network.repositories.ReviewsRepository
import com.b2w.network.repositories.ReviewsRepositoryImpl
import com.b2w.productpage.delegation.FilterReviewsDelegationManager
import com.b2w.productpage.delegation.FilterReviewsDelegationManagerImpl
import com.b2w.productpage.interfaces.IProductRepository
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.repository.IMoreOffersRepository
import com.b2w.productpage.repository.ITechnicalInfoRepository
import com.b2w.productpage.repository.MoreOffersRepository
import com.b2w.productpage.repository.MoreStoresRepository
import com.b2w.productpage.repository.MoreStoresRepositoryImpl
import com.b2w.productpage.repository.PaymentOptionsRepository
import com.b2w.productpage.repository.PaymentOptionsRepositoryImpl
import com.b2w.productpage.repository.ProductRepository
import com.b2w.productpage.repository.ProductServicesRepository
import com.b2w.productpage.repository.ProductServicesRepositoryImpl
import com.b2w.productpage.repository.TechnicalInfoRepository
import com.b2w.productpage.utils.IProductServicesAnalyticsHelper
import com.b2w.productpage.utils.PDPConfigHelperImpl
import com.b2w.productpage.utils.ProductServicesAnalyticsHelper
import com.b2w.productpage.viewmodel.MoreOffersViewModel
import com.b2w.productpage.viewmodel.MoreStoresViewModel
import com.b2w.productpage.viewmodel.PaymentOptionsViewModel
import com.b2w.productpage.viewmodel.ProductViewModel
import com.b2w.productpage.viewmodel.TechnicalInfoViewModel
import io.galvidor.network.productpage.provider.ProductRemoteProvider
import io.galvidor.network.productpage.provider.ProductRemoteProviderImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/*
// PDP Module ===========================================================================================================================
 */
object ProductDependencyInjectionModules {
    /**
     * A `factory` builds a new instance on every request, while a `single` builds one instance on
     * first request and reuses it for the rest of the Koin context's life.
     */
    private val productModule = module {

        factory<IProductRepository> {
            // Each `get()` is filled by whatever registered definition matches the constructor
            // parameter's type, so every such type must be defined in some loaded module or
            // creation fails at runtime.
            ProductRepository(get(), get(), get())
        }

        factory<ITechnicalInfoRepository> {
            TechnicalInfoRepository(get())
        }

        factory<ProductServicesRepository> {
            ProductServicesRepositoryImpl()
        }

        // Declared as `single`, so every consumer shares one instance and any state it keeps.
        single<PaymentOptionsRepository> {
            PaymentOptionsRepositoryImpl(get())
        }

        single<PDPConfigHelper> {
            PDPConfigHelperImpl(get())
        }

        factory<IMoreOffersRepository> {
            MoreOffersRepository(get())
        }

        factory<ReviewsRepository> {
            ReviewsRepositoryImpl(get())
        }

        factory<MoreStoresRepository> {
            MoreStoresRepositoryImpl(get(), get())
        }

        factory<IProductServicesAnalyticsHelper> {
            ProductServicesAnalyticsHelper()
        }

        // Declared as `single`, so all classes injected with this manager see the same object.
        single<FilterReviewsDelegationManager> {
            FilterReviewsDelegationManagerImpl()
        }

        // The `viewModel` DSL ties each instance to its Android owner's ViewModel lifecycle, so
        // the same owner gets the same view model back across configuration changes.
        viewModel { ProductViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel { TechnicalInfoViewModel(get()) }
        viewModel { PaymentOptionsViewModel(get()) }
        viewModel { MoreOffersViewModel(get()) }
        viewModel { MoreStoresViewModel(get(), get(), get()) }
    }

    private val networkModule = module {

        // Kept in its own module, so it resolves only when `networkModule` is loaded alongside
        // `productModule`.
        factory<ProductRemoteProvider> {
            ProductRemoteProviderImpl(get(), get())
        }
    }

    /**
     * Both modules belong in one Koin start call, because definitions in each module depend on
     * types that may be declared in the other.
     */
    val modules = arrayOf(
        productModule,
        networkModule
    )
}
