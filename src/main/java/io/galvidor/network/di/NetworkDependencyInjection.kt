/*
 * Registers Koin factories that build remote providers and the Retrofit REST clients they use.
 * Each REST client factory takes a RetrofitConfig from the container, sets its base URL and
 * headers (plus a query parameter for Mars and BFF v3), then creates the service interface.
 * Providers get their constructor arguments by type through get(), so the clients registered here
 * can fill them.
 */
package io.galvidor.network.di

import com.b2w.network.RetrofitConfig
import com.b2w.network.configs.ConfigBFFV3
import com.b2w.network.configs.ConfigMars
import com.b2w.network.configs.ConfigOctopus
import io.galvidor.network.bff.product.ProductRemoteProvider
import io.galvidor.network.bff.product.ProductRemoteProviderImpl
import io.galvidor.network.bff.product.ProductRestClient
import io.galvidor.network.bff.voucher.VoucherRemoteProvider
import io.galvidor.network.bff.voucher.VoucherRemoteProviderImpl
import io.galvidor.network.mars.MarsRemoteProvider
import io.galvidor.network.mars.MarsRemoteProviderImpl
import io.galvidor.network.mars.MarsRestClient
import io.galvidor.network.octopus.OctopusRemoteProvider
import io.galvidor.network.octopus.OctopusRemoteProviderImpl
import io.galvidor.network.octopus.OctopusRestClient
import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkDependencyInjection {

    private val networkModule = module {
        // Factory scope builds a new provider on every injection, and each get() is matched by
        // parameter type.
        factory<VoucherRemoteProvider> { VoucherRemoteProviderImpl(get(), get()) }
        factory<OctopusRemoteProvider> { OctopusRemoteProviderImpl(get(), get()) }
        factory<MarsRemoteProvider> { MarsRemoteProviderImpl(get(), get(), get()) }
        factory<ProductRemoteProvider> { ProductRemoteProviderImpl(get()) }

        // apply changes the config that get returns, so every setting is in place before
        // createServiceInstance runs.
        factory { get<RetrofitConfig>().apply {
                 baseUrl = ConfigOctopus.baseUrl
                 // Headers and query parameters are assigned as functions, not as precomputed
                 // values.
                 headers = ConfigOctopus::headers
             }.createServiceInstance(OctopusRestClient::class.java)
        }
        factory { get<RetrofitConfig>().apply {
                baseUrl = ConfigMars.baseUrl
                headers = ConfigMars::headers
                queryParameter = { ConfigMars.selectQueryParameter() }
            }.createServiceInstance(MarsRestClient::class.java)
        }
        factory { get<RetrofitConfig>().apply {
                baseUrl = ConfigBFFV3.bFFV3RestClient()
                queryParameter = { ConfigBFFV3.selectQueryParameter() }
                headers = { ConfigBFFV3.userAgentHeader() }
            }.createServiceInstance(ProductRestClient::class.java)
        }
    }

    /**
     * The module is exposed as an array for loading into Koin.
     */
    val modules: Array<Module> = arrayOf(networkModule)
}
