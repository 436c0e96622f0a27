/*
 * Declares the Koin modules of the network layer. A private core module holds RetrofitConfig and
 * the reviews and Q&A providers, and a second module registers each REST client, mostly through
 * Function2 definition objects that configure a RetrofitConfig taken from the scope. The providers
 * pull their REST clients from the client module, and the client definitions pull RetrofitConfig
 * from the core module, so resolution crosses between the two in both directions.
 */
package com.b2w.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigQna
import com.b2w.network.provider.IQnaRemoteProvider
import com.b2w.network.provider.QnaRemoteProvider
import com.b2w.network.provider.ReviewsRemoteProvider
import com.b2w.network.provider.ReviewsRemoteProviderImpl
import com.b2w.network.restclient.AutocompleteRestClient
import com.b2w.network.restclient.CartRestClient
import com.b2w.network.restclient.CharlieRestClient
import com.b2w.network.restclient.DescriptionRestClient
import com.b2w.network.restclient.ExchangeReturnOrCancelRestClient
import com.b2w.network.restclient.HomeRestClient
import com.b2w.network.restclient.InboxRestClient
import com.b2w.network.restclient.OctopusBFFRestClient
import com.b2w.network.restclient.PapryusRestClient
import com.b2w.network.restclient.QnaRestClient
import com.b2w.network.restclient.ReviewsRestClient
import com.b2w.network.restclient.SpaceyBFFRestClient
import com.b2w.network.restclient.StoreBFFRestClient
import com.b2w.network.restclient.UserHistoryRestClient
import com.b2w.network.restclient.VaultTokenRestClient
import com.b2w.network.restclient.WalletRestClient
import com.b2w.network.restclient.ZipCodeRestClient
import io.galvidor.core.constants.CoreConstants
import io.galvidor.network.bff.catalog.CatalogRestClient
import io.galvidor.network.bff.voucher.VoucherRestClient
import io.galvidor.network.productpage.restclient.ProductBFFRestClient
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Client definitions resolve RetrofitConfig from coreModule, so load both modules together through
 * modules. The module has no effect until it is passed to startKoin or loadKoinModules.
 */
object NetworkDependencyInjectionModules {

    private val coreModule = module {
        // Registered as a factory, so each get returns a new RetrofitConfig. The client
        // definitions change the instance they receive with apply, and a fresh instance keeps one
        // client's baseUrl and headers off another's.
        factory { RetrofitConfig() }
        factory<ReviewsRemoteProvider> { ReviewsRemoteProviderImpl(get<ReviewsRestClient>()) }
        // The sort comes from ConfigQna.defaultSort, read each time a provider is built.
        // CoreConstants is defined in neither module here, so it has to come from another module
        // in the same Koin instance.
        factory<IQnaRemoteProvider> {
            QnaRemoteProvider(get<QnaRestClient>(), get<CoreConstants>(), ConfigQna.defaultSort)
        }
    }

    // Every REST client is a factory definition in the root scope.
    val remoteApiModule: Module = module {
        // With no type argument, Koin takes the binding type from the definition's return type,
        // BFFRestClientPF. The registrations with an explicit type argument bind the named type
        // instead.
        factory(definition = BffRestClientPfDefinition)
        // Inside the lambda, this is the resolving Scope and it is the ParametersHolder, so the
        // call hands both to the factory the same way a definition object passed directly would
        // receive them.
        factory<StoreBFFRestClient> { StoreBffRestClientFactory(this, it) }
        factory<ZipCodeRestClient>(definition = ZipCodeRestClientFactory)
        factory<UserHistoryRestClient>(definition = UserHistoryRestClientFactory)
        factory<VaultTokenRestClient>(definition = VaultTokenRestClientFactory)
        factory<CartRestClient>(definition = CartRestClientFactory)
        factory<InboxRestClient>(definition = InboxRestClientFactory)
        factory<WalletRestClient>(definition = WalletRestClientFactory)
        factory<AutocompleteRestClient>(definition = AutocompleteRestClientFactory)
        factory(definition = PlusCodeRestClientDefinition)
        factory(definition = NotificationPreferencesRestClientDefinition)
        factory(definition = SpaceyRestClientDefinition)
        factory<ProductBFFRestClient>(definition = ProductBFFRestClientFactory)
        factory<OctopusBFFRestClient>(definition = OctopusBFFRestClientFactory)
        factory<ExchangeReturnOrCancelRestClient>(definition = ExchangeReturnOrCancelRestClientFactory)
        factory<CharlieRestClient>(definition = CharlieRestClientFactory)
        factory<PapryusRestClient>(definition = PapryusRestClientFactory)
        factory<ReviewsRestClient>(definition = ReviewsRestClientFactory)
        factory<DescriptionRestClient>(definition = DescriptionRestClientFactory)
        factory<QnaRestClient> { QnaRestClientFactory(this, it) }
        factory<SpaceyBFFRestClient> { SpaceyBffRestClientFactory(this, it) }
        factory<CatalogRestClient> { CatalogRestClientFactory(this, it) }
        factory<HomeRestClient> { HomeRestClientFactory(this, it) }
        factory<VoucherRestClient> { VoucherRestClientFactory(this, it) }
    }

    /**
     * This is an Array, so pass it with the spread operator to a vararg modules call. The private
     * coreModule can be reached from outside only through it.
     */
    val modules = arrayOf(coreModule, remoteApiModule)

}
