/*
 * Declares the Koin dependency graph in two groups. The array `modules` wraps one module with
 * singletons for the app config helper, the intent provider and the fragment provider.
 * `crucialModule` is a separate module holding the crash logger and the brand config. Each
 * `single` is built on first request and then reused. Its `get` calls must find their types
 * declared in some loaded module, or Koin fails when the object is resolved.
 */
package com.b2w.main.di

import android.content.Context
import com.b2w.main.util.AppConfigHelper
import com.b2w.main.util.AppCrashLogger
import com.b2w.main.util.IAppConfigHelper
import com.b2w.utils.logging.CrashLogger
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.FragmentProvider
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.main.provider.AppProductIntentProvider
import io.galvidor.main.provider.CoreIntentProvider
import io.galvidor.main.provider.FragmentProviderImpl
import io.galvidor.main.provider.IntentProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppDependencyInjectionModules {
    private val module: Module = module {
        single<IAppConfigHelper> {
            AppConfigHelper(
                configProvider = get<IConfigProvider>()
            )
        }

        // Both inner providers take the application context: one through androidContext(), the
        // other through get<Context>(). Either way, startKoin must have been given the Android
        // context.
        single<IIntentProvider> {
            IntentProvider(
                coreIntentProvider = CoreIntentProvider(
                    applicationContext = androidContext(),
                    accountSessionManager = get<AccountSessionManager>(),
                    sharedConfigHelper = get<ISharedConfigHelper>()
                ),
                appProductIntentProvider = AppProductIntentProvider(
                    applicationContext = get<Context>(),
                    configProvider = get<IConfigProvider>()
                )
            )
        }

        single<FragmentProvider> { FragmentProviderImpl() }
    }

    /**
     * Exposed as an array so callers can pass it on to Koin together with other modules.
     */
    val modules = arrayOf(module)

    /**
     * Kept apart from `modules` so that crash logging and brand data can be loaded on their own.
     */
    val crucialModule: Module = module {
        single<CrashLogger> { AppCrashLogger.Crashlytics() }
        single<BrandConfig> { BrandConfigImpl() }
    }
}
