package com.b2w.myaccount

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.b2w.droidwork.AppConfigResponseParser
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.application.KitCoreDependencyInjectionModules
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.dto.model.b2wapi.customer.LoginResponse
import com.b2w.main.util.AppCrashLogger
import com.b2w.myaccount.di.MyAccountDependencyInjectionModules
import com.b2w.myaccount.domain.Customer
import com.b2w.myaccount.mapper.asLegacyCustomer
import com.b2w.myaccount.repository.IMyAccountRepository
import com.b2w.myorders.di.MyOrdersDependencyInjectionModules
import com.b2w.network.di.NetworkDependencyInjectionModules
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.logging.CrashLogger
import com.b2w.wishlist.di.WishlistModule
import io.galvidor.checkout.CheckoutSession.Companion.stand
import io.galvidor.checkout.await
import io.galvidor.core.BrandConfig
import io.galvidor.core.di.CoreDependencyInjectionModules
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.core.testing.MemoryPreferences
import io.galvidor.local.di.LocalDependencyInjectionModules
import io.galvidor.myvouchers.di.MyVouchersDependencyInjectionModules
import io.galvidor.network.di.NetworkDependencyInjection
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * The account screens' services as the app joins them: the app config from the backend replacement,
 * the real session manager (accounts of the package's type, preferences in memory since the JVM has
 * no key store) and the core, kit, network, account, orders, vouchers and wishlist Koin modules.
 */
class AccountSession {

    val base: String = backend.Backend.start()
    val app = RuntimeEnvironment.getApplication() as Application

    init {
        // What B2WApplication.onCreate sets up first: the version the requests name, the resource
        // look-ups, the HTTP client of the app's services and the app config.
        B2WApplication.VERSION_NAME = "4.0.0"
        preferences.values.clear()
        val identifiers = IdentifierUtils.createInstance(app)
        // A device always has an ANDROID_ID (the session sends it with each login); Robolectric starts with none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        val http = OkHttpClient()
        val config = http.newCall(Request.Builder().url(base + "config/storefront/android").build()).execute()
            .use { AppConfigResponseParser().parseInput(it.body!!.byteStream()) }
        mapOf("mHttpClient" to http, "mAppConfig" to config, "mIdentifierUtils" to identifiers).forEach { (name, value) ->
            B2WApplication::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        stopKoin()
        startKoin {
            androidContext(app)
            modules(
                CoreDependencyInjectionModules.getConfigModule(config),
                module {
                    single<ICoreSharedPreferences> { preferences }
                    single<CrashLogger> { AppCrashLogger.Crashlytics() }
                    single { stand<BrandConfig>("getBrand" to "storefront") }
                },
                CoreDependencyInjectionModules.getAccountSessionManagerModule(arrayOf(app.packageName, "Full access"), app.contentResolver),
                *CoreDependencyInjectionModules.modules,
                *KitCoreDependencyInjectionModules.modules,
                *NetworkDependencyInjectionModules.modules,
                *NetworkDependencyInjection.modules,
                *LocalDependencyInjectionModules.modules,
                *MyAccountDependencyInjectionModules.modules,
                *MyOrdersDependencyInjectionModules.modules,
                *MyVouchersDependencyInjectionModules.modules,
                *WishlistModule.modules
            )
        }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    /** Logs in as the login screen does: the token service keeps the session, the account is added to the AccountManager. */
    fun login(email: String, password: String): LoginResponse {
        val response = CustomerTokenApiService(app).login(LoginOrigin.LOGIN_SCREEN, email, password).toBlocking().first()
        if (!response.hasErrors()) AccountManager.get(app).addAccountExplicitly(Account(email, app.packageName), password, null)
        return response
    }

    /** A new customer, registered as the register screen sends it, then logged in. */
    fun newCustomer(name: String = "Carla Dias", password: String = "secret9"): String {
        val email = "c${System.nanoTime()}@example.com"
        val customer = Customer(name = name, cpf = "111.444.777-35", phone = "11912345678", email = email, password = password)
        check(!get<IMyAccountRepository>().createCustomer(customer.asLegacyCustomer(), true, null, null).toBlocking().first().hasErrors())
        check(!login(email, password).hasErrors())
        return email
    }

    /** Runs [block] on the main thread as a screen's scope does, running the looper until it is done. */
    fun <T> call(block: suspend () -> T): T {
        val result = MutableLiveData<Any?>()
        MainScope().launch { result.value = block() }
        @Suppress("UNCHECKED_CAST")
        return result.await { true } as T
    }

    val session: AccountSessionManager get() = get()

    fun close() = stopKoin()

    companion object {
        /**
         * The app's singletons (API configs, the favourites service) keep the services of the first session they
         * meet, so every session stores into one place. The tests that use sessions run in a sandbox of their own
         * (the package below, instrumented only for them), so theirs never reach other parts' tests.
         */
        const val OWN_SANDBOX = "com.b2w.myaccount.session"
        private val preferences = MemoryPreferences()
    }
}
