package com.b2w.network.di

import com.b2w.network.restclient.AutocompleteRestClient
import com.b2w.network.restclient.BFFRestClientPF
import com.b2w.network.restclient.CartRestClient
import com.b2w.network.restclient.CharlieRestClient
import com.b2w.network.restclient.DescriptionRestClient
import com.b2w.network.restclient.ExchangeReturnOrCancelRestClient
import com.b2w.network.restclient.HomeRestClient
import com.b2w.network.restclient.InboxRestClient
import com.b2w.network.restclient.NotificationPreferencesRestClient
import com.b2w.network.restclient.OctopusBFFRestClient
import com.b2w.network.restclient.PapryusRestClient
import com.b2w.network.restclient.PlusCodeRestClient
import com.b2w.network.restclient.QnaRestClient
import com.b2w.network.restclient.ReviewsRestClient
import com.b2w.network.restclient.SpaceyBFFRestClient
import com.b2w.network.restclient.SpaceyRestClient
import com.b2w.network.restclient.StoreBFFRestClient
import com.b2w.network.restclient.UserHistoryRestClient
import com.b2w.network.restclient.VaultTokenRestClient
import com.b2w.network.restclient.WalletRestClient
import com.b2w.network.restclient.ZipCodeRestClient
import io.galvidor.network.bff.catalog.CatalogRestClient
import io.galvidor.network.bff.voucher.VoucherRestClient
import io.galvidor.network.productpage.restclient.ProductBFFRestClient
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module has no effect until it is passed to startKoin or loadKoinModules.
 */
object NetworkDependencyInjectionModules {

    // Every REST client is a factory definition in the root scope.
    val remoteApiModule: Module = module {
        // Each factory builds a new client on every resolution, so injection sites never share an
        // instance; switching to single would share one. The get() calls run only when the client
        // is requested, so a missing definition fails at that injection, not when the module
        // loads.
        factory<BFFRestClientPF> { provideBFFRestClientForPF(baseUrl = get(), privateRetrofit = get()) }
        factory<StoreBFFRestClient> { provideStoreBFFRestClient(baseUrl = get(), retrofit = get()) }
        // Each bare get() is resolved by the parameter's expected type with no qualifier.
        // Arguments of the same type therefore receive the same definition.
        factory<ZipCodeRestClient> { provideZipCodeRestClient(baseUrl = get(), retrofit = get(), keyApi = get(), host = get()) }
        factory<UserHistoryRestClient> { provideUserHistoryRestClient(baseUrl = get(), retrofit = get()) }
        factory<VaultTokenRestClient> { provideVaultTokenRestClient(baseUrl = get(), retrofit = get()) }
        factory<CartRestClient> { provideCartRestClient(baseUrl = get(), retrofit = get()) }
        factory<InboxRestClient> { provideInboxRestClient(baseUrl = get(), retrofit = get()) }
        factory<WalletRestClient> { provideWalletRestClient(baseUrl = get(), retrofit = get()) }
        factory<AutocompleteRestClient> { provideAutocompleteRestClient(baseUrl = get(), retrofit = get()) }
        factory<PlusCodeRestClient> { providePlusCodeRestClient(baseUrl = get(), keyApi = get(), retrofit = get()) }
        factory<NotificationPreferencesRestClient> {
            provideNotificationPreferencesRestClient(
                baseUrl = get(),
                retrofit = get()
            )
        }
        factory<SpaceyRestClient> { provideSpaceyRestClient(nonCacheRetrofit = get(), baseUrl = get()) }
        factory<ProductBFFRestClient> { provideProductBFFRestClient(baseUrl = get(), retrofit = get()) }
        factory<OctopusBFFRestClient> { provideOctopusPageBFFRestClient(baseUrl = get(), retrofit = get()) }
        factory<ExchangeReturnOrCancelRestClient> { provideExchangeReturnOrCancelRestClientBFFRestClient(baseUrl = get(), retrofit = get()) }
        factory<CharlieRestClient> { provideCharlieRestClient(baseUrl = get(), retrofit = get()) }
        // Named arguments bind by parameter name, so this keeps working if the provider's
        // parameter order changes. The names must match the provider's signature exactly, for
        // example endpoint here and urlBase below.
        factory<PapryusRestClient> { providePapryusGraphQLRestClient(endpoint = get(), retrofit = get()) }
        factory<ReviewsRestClient> { provideReviewsRestClient(retrofit = get(), urlBase = get()) }
        factory<DescriptionRestClient> { provideDescriptionRestClient(retrofit = get(), urlBase = get()) }
        factory<QnaRestClient> { provideQnaRestClient(retrofit = get(), urlBase = get()) }
        factory<SpaceyBFFRestClient> { provideSpaceyBFFRestClient(spaceyBFFBaseUrl = get(), retrofit = get()) }
        factory<CatalogRestClient> { provideCatalogRestClient(baseUrl = get(), retrofit = get()) }
        factory<HomeRestClient> { provideHomeRestClient(baseUrl = get(), retrofit = get()) }
        factory<VoucherRestClient> { provideVoucherRestClient(baseUrl = get(), retrofit = get()) }
    }
}
