package io.galvidor.catalog.data

import com.b2w.dto.parser.CatalogParser
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.catalog.util.CatalogConfigHelper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.network.bff.catalog.CatalogRemoteProviderImpl
import io.galvidor.network.bff.catalog.CatalogRestClient
import io.galvidor.network.bff.product.ProductRemoteProvider
import io.galvidor.network.mars.MarsRemoteProvider
import java.lang.reflect.Proxy
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The catalog's data layer joined as its Koin modules join it, on a base URL where nothing answers, for the
 * error branches the started app can't reach. Ads through Mars stay off, as in the app config.
 */
internal object CatalogBackend {

    fun repository(pageLimit: Int, baseUrl: String): CatalogRepository =
        CatalogRepositoryImpl(
            catalogRemoteProvider = remoteProvider(baseUrl),
            marsRemoteProvider = unused(MarsRemoteProvider::class.java),
            productRemoteProvider = unused(ProductRemoteProvider::class.java),
            catalogConfigHelper = config(pageLimit),
            catalogParser = CatalogParser()
        )

    /** The BFF client as the network module builds it: Jackson, unknown fields ignored. */
    private fun remoteProvider(baseUrl: String) = CatalogRemoteProviderImpl(
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                JacksonConverterFactory.create(ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false))
            )
            .build()
            .create(CatalogRestClient::class.java),
        anonymousSession()
    )

    fun config(pageLimit: Int): CatalogConfigHelper = object : CatalogConfigHelper {
        override val catalogPageLimit = pageLimit
        override val shouldUseMars = false
        override val showSponsoredBadge = false
        override val searchAbTest: String? = null
        override val showNewOrderOfCommercialBadge = false
        override val removeUrlFromPath = false
        override val changeLandingPageToHotsite = false
        override val dailyOfferSitePage = ""
        override val showMarketInSearch = false
        override val shouldFlattenSpaceyComponents = false
    }

    /** A visitor: no customer id and no segments. */
    private fun anonymousSession(): AccountSessionManager = Proxy.newProxyInstance(
        AccountSessionManager::class.java.classLoader, arrayOf(AccountSessionManager::class.java)
    ) { _, method, _ -> if (method.returnType == String::class.java) "" else null } as AccountSessionManager

    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("${method.name} is not called") }
    )
}
