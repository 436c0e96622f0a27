/*
 * Builds the Koin modules that wire the core layer: shared preferences, remote config, cart,
 * captcha, device and certificate security, fraud services, analytics and the account session.
 * Only coreModule is exposed through modules; crucialModule and the two builder functions are
 * returned separately. The builders capture runtime inputs (a config repository, account info, a
 * content resolver) in their definitions. Koin resolves a single on its first request, so the
 * modules can be loaded in any order. Types such as CoreConstants, ForterConfigHelper,
 * IFacebookUtils and IServiceFactory are not declared in this object, so every module they come
 * from must be loaded in the same graph before the first resolution.
 */
package io.galvidor.core.di

import android.accounts.AccountManager
import android.content.ContentResolver
import io.galvidor.core.analytics.ga4.GoogleAnalytics4
import io.galvidor.core.analytics.ga4.GoogleAnalytics4Impl
import io.galvidor.core.config.ConfigProvider
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IConfigRepository
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.AddressChangeWatcher
import io.galvidor.core.manager.CartManager
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.FirebaseRemoteConfigManager
import io.galvidor.core.manager.IAddressApiService
import io.galvidor.core.manager.IFeatureRegionApiService
import io.galvidor.core.manager.IFirebaseRemoteConfigManager
import io.galvidor.core.manager.IRegionApiService
import io.galvidor.core.manager.AddressChangeWatcherAdapter
import io.galvidor.core.manager.abtest.ABTestManager
import io.galvidor.core.manager.abtest.IABTestManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManagerImpl
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManagerImpl
import io.galvidor.core.security.CaptchaProvider
import io.galvidor.core.security.CertificatePinnerConfigurationHelper
import io.galvidor.core.security.CertificatePinnerFactory
import io.galvidor.core.security.DeviceSecurityHelper
import io.galvidor.core.security.ForterConfigHelper
import io.galvidor.core.security.ForterService
import io.galvidor.core.security.ForterServiceImplementation
import io.galvidor.core.security.ICertificatePinnerConfigurationHelper
import io.galvidor.core.security.ICertificatePinnerFactory
import io.galvidor.core.security.IDeviceSecurityHelper
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.core.security.riskified.RiskifiedConfigHelper
import io.galvidor.core.security.riskified.RiskifiedConfigHelperImpl
import io.galvidor.core.security.riskified.RiskifiedImpl
import io.galvidor.core.service.IFacebookUtils
import io.galvidor.core.service.IPusherApiService
import io.galvidor.core.service.PusherApiService
import io.galvidor.core.sharedpreference.CoreSharedPreferences
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import com.b2w.dto.factory.IAddressStorageFactory
import io.galvidor.core.service.IServiceFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object CoreDependencyInjectionModules {
    private val coreModule = module {
        single { AccountManager.get(androidContext()) }
        // CartManagerConfig is declared on the next line; Koin looks it up when the cart manager
        // is first requested, so declaration order within a module does not matter.
        single<ICartManager> { CartManager(get<ICoreSharedPreferences>(), get<CartManager.CartManagerConfig>()) }
        single { CartManager.CartManagerConfig() }
        single { CaptchaProvider(configProvider = get()) }
        single<IFirebaseRemoteConfigManager> { FirebaseRemoteConfigManager(get<IConfigProvider>()) }
        // ForterConfigHelper must come from a definition outside this object, or resolving
        // ForterService fails at first use.
        single<ForterService> {
            ForterServiceImplementation(
                androidApplication(),
                get<ForterConfigHelper>()
            )
        }
        single<IABTestManager> { ABTestManager(get<IConfigProvider>(), get<IFirebaseRemoteConfigManager>()) }
        single<IDeviceSecurityHelper> { DeviceSecurityHelper(context = get(), configProvider = get()) }
        single<ICertificatePinnerConfigurationHelper> { CertificatePinnerConfigurationHelper(configurationProvider = get()) }
        single<ICertificatePinnerFactory> { CertificatePinnerFactory(configurationHelper = get()) }
        // A factory builds a new watcher and adapter on every injection, but each one wraps the
        // same single AccountSessionManager.
        factory {
            AddressChangeWatcher(
                adapter = AddressChangeWatcherAdapter(get<AccountSessionManager>())
            )
        }
        single<RiskifiedConfigHelper> { RiskifiedConfigHelperImpl(configProvider = get()) }
        single<Riskified> {
            RiskifiedImpl(
                androidContext(),
                get<RiskifiedConfigHelper>(),
                get<AccountSessionManager>()
            )
        }
        // The first GA4 request also builds the session manager, cart manager and AB test manager
        // if they do not exist yet.
        single<GoogleAnalytics4> {
            GoogleAnalytics4Impl(
                get<AccountSessionManager>(),
                get<ICartManager>(),
                get<IABTestManager>(),
                get<CoreConstants>(),
                get<IConfigProvider>()
            )
        }
    }

    /**
     * Kept apart from coreModule: the cart manager, pusher service and both account session
     * managers all resolve ICoreSharedPreferences.
     */
    val crucialModule: Module = module {
        single<ICoreSharedPreferences> { CoreSharedPreferences(context = androidContext()) }
    }

    /**
     * The repository passed here is captured and handed to the single ConfigProvider when it is
     * first requested; later calls create separate modules.
     */
    fun getConfigModule(configRepository: IConfigRepository) = module {
        single<IConfigProvider> { ConfigProvider(configRepository = configRepository) }
    }

    /**
     * accountInfo and contentResolver are captured by the returned module and passed unchanged to
     * the session manager implementation.
     */
    fun getAccountSessionManagerModule(accountInfo: Array<String>, contentResolver: ContentResolver) = module {
        single<IPusherApiService> {
            PusherApiService(
                get<ICoreSharedPreferences>(),
                get<CoreConstants>(),
                get<IConfigProvider>(),
                get<IServiceFactory>()
            )
        }
        // The account manager is fetched directly from the Android context here instead of through
        // the AccountManager single in coreModule.
        single<AccountSessionManager> {
            AccountSessionManagerImpl(
                coreSharedPreferences = get<ICoreSharedPreferences>(),
                accountManager = AccountManager.get(androidContext()),
                accountInfo = accountInfo,
                contentResolver = contentResolver,
                configProvider = get<IConfigProvider>(),
                coreConstants = get<CoreConstants>(),
                facebookUtils = get<IFacebookUtils>(),
                pusherApiServiceLazy = lazy {
                    // Runs only when the lazy value is first read, so the pusher service is built
                    // then rather than when the session manager is created.
                    get<IPusherApiService>()
                }
            )
        }
        single<AccountSessionAddressManager> {
            AccountSessionAddressManagerImpl(
                get<AccountSessionManager>(),
                get<ICoreSharedPreferences>(),
                get<IAddressApiService>(),
                get<IRegionApiService>(),
                get<IFeatureRegionApiService>(),
                get<IAddressStorageFactory>()
            )
        }
    }

    /**
     * Only coreModule is listed here; callers add crucialModule and the results of the two
     * builders themselves.
     */
    val modules = arrayOf(coreModule)
}
