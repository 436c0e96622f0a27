package com.b2w.network.di

import com.b2w.network.provider.IQnaRemoteProvider
import com.b2w.network.provider.ReviewsRemoteProvider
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
import io.galvidor.core.BrandConfig
import io.galvidor.core.config.APIFlow
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.network.bff.catalog.CatalogRestClient
import io.galvidor.network.bff.voucher.VoucherRestClient
import io.galvidor.network.productpage.restclient.ProductBFFRestClient
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkDependencyInjectionModulesTest {

    private val endpoint = "http://bff.test/v3/"

    /** Answers each call with its default argument, an endpoint for endpoint lookups, or a plain value. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val name = method.name.lowercase()
        when {
            name == "getendpoint" -> endpoint
            name == "getextra" && args!![0].toString().lowercase().contains("endpoint") -> endpoint
            args != null && args.size == 2 && method.returnType.isInstance(args[1]) -> args[1]
            method.returnType == String::class.java -> method.name
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Long::class.javaPrimitiveType -> 0L
            method.returnType == Map::class.java -> emptyMap<String, String>()
            else -> null
        }
    } as T

    @After
    fun stop() = stopKoin()

    @Test
    fun `every rest client the remote providers ask for is registered and builds`() {
        val feature = fake<IFeature>()
        startKoin {
            modules(module {
                single<IConfigProvider> { object : IConfigProvider { override fun getFeatureByKey(featureKey: String) = feature } }
                single<CoreConstants> { fake() }
                single<BrandConfig> { fake() }
                single<AccountSessionManager> { fake() }
            }, *NetworkDependencyInjectionModules.modules)
        }
        val koin = GlobalContext.get()

        listOf(
            BFFRestClientPF::class, ZipCodeRestClient::class, UserHistoryRestClient::class, VaultTokenRestClient::class,
            CartRestClient::class, InboxRestClient::class, WalletRestClient::class, AutocompleteRestClient::class,
            PlusCodeRestClient::class, NotificationPreferencesRestClient::class, SpaceyRestClient::class,
            ProductBFFRestClient::class, OctopusBFFRestClient::class, ExchangeReturnOrCancelRestClient::class,
            CharlieRestClient::class, PapryusRestClient::class, ReviewsRestClient::class, DescriptionRestClient::class,
            QnaRestClient::class, SpaceyBFFRestClient::class, CatalogRestClient::class, HomeRestClient::class,
            VoucherRestClient::class
        ).forEach { assertNotNull(it.simpleName, koin.get<Any>(it)) }
        APIFlow.values().forEach { flow -> assertNotNull(koin.get<StoreBFFRestClient> { parametersOf(flow) }) }
        assertNotNull(koin.get<IQnaRemoteProvider>())
        assertNotNull(koin.get<ReviewsRemoteProvider>())
    }
}
