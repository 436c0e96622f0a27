/*
 * Sets up the application process. It registers Koin modules for configuration, the account
 * session and each feature, then uses injected services when the app is created. It also chooses
 * how notification channels are prepared. The injected fields resolve lazily, so their modules
 * must be registered before onCreate first reads them.
 */
package com.b2w.main

import android.content.Context

import androidx.fragment.app.Fragment

import com.b2w.catalog.di.CatalogDependencyInjectionModules
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.application.KitCoreDependencyInjectionModules
import com.b2w.droidwork.notification.NotificationPreferences
import com.b2w.droidwork.push.PushUtils
import com.b2w.home.di.HomeDependencyInjectionModules
import com.b2w.main.di.AppDependencyInjectionModules
import com.b2w.myaccount.di.MyAccountDependencyInjectionModules
import com.b2w.myorders.di.MyOrdersDependencyInjectionModules
import com.b2w.network.di.NetworkDependencyInjectionModules
import com.b2w.productpage.di.DescriptionDependencyInjectionModules
import com.b2w.productpage.di.ProductDependencyInjectionModules
import com.b2w.productpage.di.ReviewsDependencyInjectionModules
import com.b2w.searchautocomplete.di.SearchAutocompleteDependencyInjectionModules
import com.b2w.spacey.di.SpaceyBFFDependencyInjectionModules
import com.b2w.spacey.di.SpaceyDependencyInjectionModules
import com.b2w.utils.KoinUtils
import com.b2w.utils.extensions.openDeeplink
import com.b2w.wishlist.di.WishlistModule
import com.b2w.wishlist.fragment.WishlistFragment

import io.galvidor.checkout.di.CheckoutDependencyInjectionModules
import io.galvidor.core.config.IConfigRepository
import io.galvidor.core.di.CoreDependencyInjectionModules
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.security.ForterService
import io.galvidor.local.di.LocalDependencyInjectionModules
import io.galvidor.myvouchers.di.MyVouchersDependencyInjectionModules
import io.galvidor.network.di.NetworkDependencyInjection
import io.galvidor.notification.common.di.NotificationPreferencesDependencyInjectionModules
import io.galvidor.notification.common.utils.MyNotificationPreferencesConfigHelper
import io.galvidor.notification.common.utils.NotificationUtils
import io.galvidor.reviews.koin.ReviewsModule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Left abstract, so a concrete subclass is what the platform instantiates, and that subclass can
 * use the protected helpers below.
 */
abstract class MainApplication : B2WApplication() {
    /**
     * Koin's inject() is lazy: the instance is looked up on first access, here in onCreate, not
     * when the application object is built.
     */
    private val forterService: ForterService by inject()
    private val accountSessionManager: AccountSessionManager by inject()
    /**
     * Protected so subclasses can build intents through the same injected provider.
     */
    protected val intentProvider: IIntentProvider by inject()

    override fun onCreate() {
        // super.onCreate runs first; forterService and the other lazy fields resolve only on the
        // next lines, so a missing module fails there.
        super.onCreate()
        forterService.trackAppActive()
        // Records the push opt-in toggle state before channels are created or migrated below.
        NotificationPreferences.trackPushOptInToggle()
        doCreateOldChannelsOrMigrateNewChannels()
    }

    override fun loadDIModules() {
        // The config module wraps the object returned by getAppConfig; the cast throws
        // ClassCastException if that object does not implement IConfigRepository.
        KoinUtils.addModules(
            CoreDependencyInjectionModules.getConfigModule(getAppConfig() as IConfigRepository)
        )

        // The session module is built from the account credentials and the content resolver, so it
        // must be added here rather than with the static module arrays below.
        KoinUtils.addModules(
            CoreDependencyInjectionModules.getAccountSessionManagerModule(
                getAccountCredentials(),
                contentResolver
            )
        )

        // Each feature's modules array is spread into one addModules call.
        KoinUtils.addModules(*CoreDependencyInjectionModules.modules)
        KoinUtils.addModules(*NetworkDependencyInjectionModules.modules)
        KoinUtils.addModules(*CheckoutDependencyInjectionModules.modules)
        KoinUtils.addModules(*MyAccountDependencyInjectionModules.modules)
        KoinUtils.addModules(*SearchAutocompleteDependencyInjectionModules.modules)
        KoinUtils.addModules(*ProductDependencyInjectionModules.modules)
        KoinUtils.addModules(*MyVouchersDependencyInjectionModules.modules)
        KoinUtils.addModules(*ReviewsDependencyInjectionModules.modules)
        KoinUtils.addModules(*WishlistModule.modules)
        KoinUtils.addModules(*KitCoreDependencyInjectionModules.modules)
        KoinUtils.addModules(*SpaceyDependencyInjectionModules.modules)
        KoinUtils.addModules(*CatalogDependencyInjectionModules.modules)
        KoinUtils.addModules(*ReviewsModule.modules)
        KoinUtils.addModules(*NotificationPreferencesDependencyInjectionModules.modules)
        KoinUtils.addModules(*HomeDependencyInjectionModules.modules)
        KoinUtils.addModules(*MyOrdersDependencyInjectionModules.modules)
        KoinUtils.addModules(*AppDependencyInjectionModules.modules)
        KoinUtils.addModules(*LocalDependencyInjectionModules.modules)
        KoinUtils.addModules(*DescriptionDependencyInjectionModules.modules)
        KoinUtils.addModules(*SpaceyBFFDependencyInjectionModules.modules)
        KoinUtils.addModules(*NetworkDependencyInjection.modules)
    }

    /**
     * The crucial module is registered through its own hook, apart from the full list in
     * loadDIModules.
     */
    override fun loadCrucialDIModules() {
        KoinUtils.addModules(AppDependencyInjectionModules.crucialModule)
    }

    private fun doCreateOldChannelsOrMigrateNewChannels() {
        // The config flag picks exactly one path: migrate the stored preferences, or create the
        // channels directly.
        if (MyNotificationPreferencesConfigHelper.isEnabled) {
            // A fresh scope with its own Job has no lifecycle owner and no dispatcher, so launch
            // runs on Dispatchers.Default and onCreate returns without waiting for the migration.
            CoroutineScope(Job()).launch {
                NotificationUtils.migrationNotificationPreferences(applicationContext)
            }
        } else {
            // This path runs synchronously on the calling thread during onCreate.
            PushUtils.createNotificationChannels(applicationContext)
        }
    }

    override fun getAppBuildVersion(): String {
        return VERSION_NAME
    }

    /**
     * Returns a new fragment instance on every call.
     */
    override fun getWishlistFragment(): Fragment {
        return WishlistFragment.newInstance()
    }

    protected fun openDeeplink(context: Context, deeplink: String) {
        context.openDeeplink(deeplink)
    }

    /**
     * Reads the named extra from the service for the feature. If the extra is absent, the literal
     * "missing deeplink extra" is passed to openDeeplink as the deeplink.
     */
    protected fun openDeeplinkByFeature(context: Context, feature: String, extra: String) {
        val defaultValue = "missing deeplink extra"
        val deeplink: String = getFeatureByService(feature).getExtra(extra, defaultValue)
        context.openDeeplink(deeplink)
    }
}
