package com.b2w.spacey

import android.os.Looper
import com.b2w.droidwork.AppConfigResponseParser
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.SharedConfigHelper
import com.b2w.droidwork.constant.KitCoreConstants
import com.b2w.network.di.NetworkDependencyInjectionModules
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.logging.CrashLogger
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.ConfigProvider
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IFirebaseRemoteConfigManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.IServiceFactory
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.core.testing.MemoryPreferences
import io.galvidor.core.testing.fake
import java.net.URL
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * What the application gives the screens of spacey, home, departments and search autocomplete, for a visitor:
 * the backend replacement's app config (in Koin and in B2WApplication, as its onCreate leaves it), the core
 * singles, and the droidwork rest clients built on Retrofit at the feature's endpoint.
 */
internal object SpaceyTestApp {

    /** Starts the backend and Koin with the network modules and [modules]; returns the backend's base URL. */
    fun start(vararg modules: Module): String {
        B2WApplication.VERSION_NAME = "1.0.0"
        val base = backend.Backend.start()
        val appConfig = AppConfigResponseParser().parseInput(URL(base + "config/storefront/android").openStream())
        B2WApplication::class.java.getDeclaredField("mAppConfig").apply { isAccessible = true }.set(null, appConfig)
        B2WApplication::class.java.getDeclaredField("mHttpClient").apply { isAccessible = true }.set(null, OkHttpClient())
        B2WApplication::class.java.getDeclaredField("mIdentifierUtils").apply { isAccessible = true }
            .set(null, IdentifierUtils.createInstance(RuntimeEnvironment.getApplication()))
        val session = fake<AccountSessionManager> { name, _ ->
            if (name in setOf("getCustomerToken", "getAndroidId", "getAndroidDeviceName")) "" else null
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<IConfigProvider> { ConfigProvider(appConfig) }
                single<CoreConstants> { KitCoreConstants() }
                single<BrandConfig> { fake { name, _ -> if (name == "getBrand" || name == "getBrandName") "storefront" else null } }
                single { session }
                single<ICoreSharedPreferences> { MemoryPreferences() }
                single<IFirebaseRemoteConfigManager> { fake() }
                single<ISharedConfigHelper> { SharedConfigHelper() }
                single<ICartManager> { fake() }
                single<IServiceFactory> { RetrofitServices }
                single<CrashLogger> { fake { _, args -> args.filterIsInstance<Throwable>().forEach { it.printStackTrace() } } }
            }, *NetworkDependencyInjectionModules.modules, *modules)
        }
        return base
    }

    /** Runs the main looper while the answers come in on other threads, until [done] holds (at most 10 s). */
    fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("nothing came in time", done())
    }

    /** The service factory's clients without the device's interceptors: JSON through Jackson, calls as Rx observables. */
    private object RetrofitServices : IServiceFactory {
        private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        private fun <T> build(type: Class<T>, url: String): T = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(type)

        override fun <T> getJsonService(serviceClass: Class<T>, url: String) = build(serviceClass, url)
        override fun <T> getJsonWithContextService(serviceClass: Class<T>, url: String) = build(serviceClass, url)
        override fun <T> getSecureJsonService(serviceClass: Class<T>, url: String, apiKey: String?) = build(serviceClass, url)
        override fun <T> getSecureJsonWithContextService(serviceClass: Class<T>, url: String, apiKey: String?) = build(serviceClass, url)
        override fun <T> getAppBFFService(serviceClass: Class<T>, url: String, apiKey: String?) = build(serviceClass, url)
    }
}
