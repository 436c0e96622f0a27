package com.b2w.myaccount

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.os.Looper
import android.provider.Settings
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
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.logging.CrashLogger
import com.b2w.wishlist.di.WishlistModule
import io.galvidor.checkout.CheckoutSession.Companion.stand
import io.galvidor.core.BrandConfig
import io.galvidor.core.di.CoreDependencyInjectionModules
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.core.testing.MemoryPreferences
import io.galvidor.local.di.LocalDependencyInjectionModules
import io.galvidor.myvouchers.di.MyVouchersDependencyInjectionModules
import io.galvidor.network.di.NetworkDependencyInjection
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The account screens' services as the app joins them: the app config from the backend replacement,
 * the real session manager (accounts of the package's type, preferences in memory since the JVM has
 * no key store) and the core, kit, network, account, orders, vouchers and wishlist Koin modules.
 */
class AccountSession {

    val base: String = backend.Backend.start()
    val app = RuntimeEnvironment.getApplication() as Application

    init {
        // A device always has an ANDROID_ID (the session sends it with each login); Robolectric starts with none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        // The manifest's application (see [host]) has set up its services and Koin itself.
        if (app !is B2WApplication) ownServices()
    }

    private fun ownServices() {
        // What B2WApplication.onCreate sets up first: the version the requests name, the resource
        // look-ups, the HTTP client of the app's services and the app config.
        B2WApplication.VERSION_NAME = "4.0.0"
        preferences.values.clear()
        val identifiers = IdentifierUtils.createInstance(app)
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
        if (!response.hasErrors()) Account(email, app.packageName).let {
            AccountManager.get(app).addAccountExplicitly(it, password, null)
            // What the app's authenticator keeps for the account, and hands to the screens that ask for a login.
            AccountManager.get(app).setAuthToken(it, "Full access", response.token)
        }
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

    /** Runs the main looper while requests answer on other threads, until [done] holds. */
    fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen did not get there")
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

        /**
         * For tests of screens, whose base activity needs the manifest's application: call it from @BeforeClass,
         * before that application boots on the backend replacement (port 8089, so run them under its lock).
         */
        fun host() {
            AndroidKeyStoreStandIn.install()
            backend.Backend.start()
        }
        private val preferences = MemoryPreferences()
    }
}
