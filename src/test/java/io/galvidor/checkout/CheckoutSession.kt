package io.galvidor.checkout

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.b2w.droidwork.AppConfigResponseParser
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.application.KitCoreDependencyInjectionModules
import com.b2w.main.util.AppCrashLogger
import com.b2w.network.di.NetworkDependencyInjectionModules
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.logging.CrashLogger
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.checkout.di.CheckoutDependencyInjectionModules
import io.galvidor.core.BrandConfig
import io.galvidor.core.di.CoreDependencyInjectionModules
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.core.testing.MemoryPreferences
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cart and checkout as the app joins them (the app config from the backend replacement, the core,
 * kit, network and checkout Koin modules) for a customer logged in at the backend replacement.
 * The session itself is a stand-in (login is the account part's job), and preferences are kept in
 * memory (the JVM has no Android key store).
 */
class CheckoutSession(email: String, password: String) {

    val base: String = backend.Backend.start()
    private val http = OkHttpClient()
    private val json = ObjectMapper()
    private var accessToken = ""
    val customerId: String
    val token: String

    init {
        val login = json.readTree(send("customer-token/customer-token", "POST", """{"login":"$email","password":"$password"}"""))
        customerId = login.path("id").asText()
        token = login.path("token").asText()
        accessToken = token
        // What B2WApplication.onCreate sets up first: the version the requests name, the resource
        // look-ups, the HTTP client of the app's services and the app config.
        B2WApplication.VERSION_NAME = "4.0.0"
        IdentifierUtils.createInstance(RuntimeEnvironment.getApplication())
        val config = http.newCall(Request.Builder().url(base + "config/storefront/android").build()).execute()
            .use { AppConfigResponseParser().parseInput(it.body!!.byteStream()) }
        mapOf("mHttpClient" to http, "mAppConfig" to config).forEach { (name, value) ->
            B2WApplication::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        val session = stand<AccountSessionManager>(
            "getCustomerId" to customerId, "getCustomerToken" to token, "isLogged" to true,
            "hasValidCredentials" to true, "getAndroidId" to "robolectric",
            "getCurrentAddress" to MutableStateFlow<Any?>(null)
        )
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication() as Application)
            modules(
                CoreDependencyInjectionModules.getConfigModule(config),
                module {
                    single<ICoreSharedPreferences> { MemoryPreferences() }
                    single<CrashLogger> { AppCrashLogger.Crashlytics() }
                    single { session }
                    single { stand<BrandConfig>("getBrand" to "storefront") }
                },
                *CoreDependencyInjectionModules.modules,
                *KitCoreDependencyInjectionModules.modules,
                *NetworkDependencyInjectionModules.modules,
                *CheckoutDependencyInjectionModules.modules
            )
        }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    /** A new cart at the backend holding [quantity] of each sku, made the app's current cart. */
    fun cartWith(vararg skus: Pair<String, Int>): String {
        val cartId = "cart-" + System.nanoTime()
        val lines = skus.joinToString(",", "[", "]") { (sku, quantity) -> """{"sku":"$sku","quantity":$quantity}""" }
        send("bff/cart/$cartId/line", "POST", lines)
        get<ICartManager>().cartId = cartId
        return cartId
    }

    fun send(path: String, method: String = "GET", body: String? = null): String {
        val request = Request.Builder().url(base + path).header("access-token", accessToken)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        return http.newCall(request.build()).execute().use { it.body!!.string() }
    }

    fun read(path: String): JsonNode = json.readTree(send(path))

    fun close() = stopKoin()

    companion object {
        /** A stand-in of [T] answering the named getters, "" for other strings, false, 0 or null for the rest. */
        inline fun <reified T : Any> stand(vararg answers: Pair<String, Any>): T {
            val byName = answers.toMap()
            return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                byName[method.name] ?: when (method.returnType) {
                    String::class.java -> if (method.name == "toString") "stand-in" else ""
                    java.lang.Boolean.TYPE -> method.name == "equals" && args?.get(0) === proxy
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    List::class.java -> emptyList<Any>()
                    Map::class.java -> emptyMap<Any, Any>()
                    else -> null
                }
            } as T
        }
    }
}

/** Runs the main looper until [liveData] holds a value that [done] accepts (requests answer on other threads). */
fun <T> LiveData<T>.await(timeoutMillis: Long = 10_000, done: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        value?.takeIf(done)?.let { return it }
        check(System.currentTimeMillis() < end) { "no accepted value; last: $value" }
        Thread.sleep(10)
    }
}
