package com.b2w.catalog

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.b2w.catalog.di.CatalogDependencyInjectionModules
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.application.KitCoreDependencyInjectionModules
import com.b2w.main.di.BrandConfigImpl
import com.b2w.main.util.AppCrashLogger
import com.b2w.network.di.NetworkDependencyInjectionModules
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.searchautocomplete.di.SearchAutocompleteDependencyInjectionModules
import com.b2w.spacey.di.SpaceyBFFDependencyInjectionModules
import com.b2w.spacey.di.SpaceyDependencyInjectionModules
import com.b2w.utils.KoinUtils
import com.b2w.utils.logging.CrashLogger
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.IConfigRepository
import io.galvidor.core.di.CoreDependencyInjectionModules
import io.galvidor.core.manager.FragmentProvider
import io.galvidor.core.manager.IAppProductIntentProvider
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.local.di.LocalDependencyInjectionModules
import io.galvidor.main.provider.IntentProvider
import io.galvidor.network.di.NetworkDependencyInjection
import java.lang.reflect.Proxy
import org.koin.dsl.module

/**
 * The app's base application (B2WApplication: config from the backend replacement, Koin, session) with the
 * modules MainApplication loads for the catalog screens. ShoptimeApplication is not built yet, so the screens
 * are started with their own newIntent, the call the intent provider makes.
 */
class CatalogTestApplication : B2WApplication() {

    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        // A device always has one; Robolectric's settings start without it.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        super.onCreate()
    }

    override fun getBuildConfig() = false
    override fun getAnalyticsId() = 0
    override fun getAppBuildVersion() = "test"
    override fun getAppVersionCode() = 1
    override fun getAppVersionName() = "4.4.0"
    override fun getStoreModeActivity(context: Context): Intent? = null
    override fun handleMenuItemSelected(item: MenuItem, context: Context) = Unit
    override fun getFindAStoreActivity(context: Context): Intent? = null
    override fun getWishlistFragment(): Fragment? = null
    override fun isDebug() = false
    override fun getPushSenderId() = ""
    override fun setupCredentials() = arrayOf(packageName, "Full access")
    override fun initMenuActivitiesMap() = Unit

    override fun loadCrucialDIModules() {
        KoinUtils.addModules(module {
            single<CrashLogger> { AppCrashLogger.Crashlytics() }
            single<BrandConfig> { BrandConfigImpl() }
        })
    }

    override fun loadDIModules() {
        KoinUtils.addModules(CoreDependencyInjectionModules.getConfigModule(getAppConfig() as IConfigRepository))
        KoinUtils.addModules(CoreDependencyInjectionModules.getAccountSessionManagerModule(getAccountCredentials(), contentResolver))
        KoinUtils.addModules(*CoreDependencyInjectionModules.modules)
        KoinUtils.addModules(*NetworkDependencyInjectionModules.modules)
        KoinUtils.addModules(*SearchAutocompleteDependencyInjectionModules.modules)
        KoinUtils.addModules(*KitCoreDependencyInjectionModules.modules)
        KoinUtils.addModules(*SpaceyDependencyInjectionModules.modules)
        KoinUtils.addModules(*LocalDependencyInjectionModules.modules)
        KoinUtils.addModules(*SpaceyBFFDependencyInjectionModules.modules)
        KoinUtils.addModules(*NetworkDependencyInjection.modules)
        KoinUtils.addModules(*CatalogDependencyInjectionModules.modules)
        KoinUtils.addModules(module {
            single<IIntentProvider> { IntentProvider(noScreen(), noScreen<IAppProductIntentProvider>()) }
            single<FragmentProvider> { noScreen() }
        })
    }

    private inline fun <reified T> noScreen(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
