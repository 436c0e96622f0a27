package com.b2w.productpage

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.application.KitCoreDependencyInjectionModules
import com.b2w.home.di.HomeDependencyInjectionModules
import com.b2w.main.di.AppDependencyInjectionModules
import com.b2w.main.di.BrandConfigImpl
import com.b2w.main.util.AppCrashLogger
import com.b2w.network.di.NetworkDependencyInjectionModules
import com.b2w.productpage.di.DescriptionDependencyInjectionModules
import com.b2w.productpage.di.ProductDependencyInjectionModules
import com.b2w.productpage.di.ReviewsDependencyInjectionModules
import com.b2w.searchautocomplete.di.SearchAutocompleteDependencyInjectionModules
import com.b2w.spacey.di.SpaceyBFFDependencyInjectionModules
import com.b2w.spacey.di.SpaceyDependencyInjectionModules
import com.b2w.utils.KoinUtils
import com.b2w.utils.logging.CrashLogger
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.IConfigRepository
import io.galvidor.core.di.CoreDependencyInjectionModules
import io.galvidor.local.di.LocalDependencyInjectionModules
import io.galvidor.network.di.NetworkDependencyInjection
import org.koin.dsl.module

/**
 * The app's base application (B2WApplication: config from the backend replacement, Koin, session) with the
 * modules MainApplication loads for the product page and the screens it opens.
 */
class ProductPageTestApplication : B2WApplication() {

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
        KoinUtils.addModules(*ProductDependencyInjectionModules.modules)
        KoinUtils.addModules(*ReviewsDependencyInjectionModules.modules)
        KoinUtils.addModules(*KitCoreDependencyInjectionModules.modules)
        KoinUtils.addModules(*SpaceyDependencyInjectionModules.modules)
        KoinUtils.addModules(*HomeDependencyInjectionModules.modules)
        KoinUtils.addModules(*LocalDependencyInjectionModules.modules)
        KoinUtils.addModules(*DescriptionDependencyInjectionModules.modules)
        KoinUtils.addModules(*SpaceyBFFDependencyInjectionModules.modules)
        KoinUtils.addModules(*NetworkDependencyInjection.modules)
        KoinUtils.addModules(*AppDependencyInjectionModules.modules)
    }
}
