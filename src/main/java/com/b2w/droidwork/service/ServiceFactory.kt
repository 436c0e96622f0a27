package com.b2w.droidwork.service

import android.util.Log
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.interceptor.AntiBotInterceptor
import com.b2w.droidwork.service.interceptor.CoreDefaultHeadersInterceptor
import com.b2w.droidwork.service.interceptor.CoreQueryContextInterceptor
import com.b2w.droidwork.service.interceptor.NetworkingLogInterceptor
import com.b2w.droidwork.service.interceptor.addDebugInterceptors
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.moczul.ok2curl.CurlInterceptor
import io.galvidor.core.analytics.addDatadogInterceptor
import io.galvidor.core.security.addCertificatePinner
import io.galvidor.core.service.IServiceFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import rx.schedulers.Schedulers

/**
 * Single instance per process, created on first access through instance; every caller shares the
 * same interceptors and service cache.
 */
class ServiceFactory private constructor() : IServiceFactory, KoinComponent {
    internal val coreDefaultHeadersInterceptor: Interceptor = CoreDefaultHeadersInterceptor()
    internal val coreB2WContextInterceptor: Interceptor = CoreQueryContextInterceptor()
    private val networkingLogInterceptor: Interceptor = NetworkingLogInterceptor()
    private val antiBotInterceptor: AntiBotInterceptor by inject()
    /**
     * Unknown JSON fields are ignored instead of failing deserialization, so added response fields
     * do not break existing models.
     */
    private val mDefaultJacksonMapper: ObjectMapper =
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * Returns Rest client implementation folowing JSON standard
     * This kind of service is fetch from local cache using class and endpoint as key, if new one
     * it is build and add to cache
     *
     * @param serviceClass
     * @param url
     * @param T Class to be retorned
     * @return Rest Client
     */
    override fun <T> getJsonService(serviceClass: Class<T>, url: String): T {
        // The cache key is only class plus endpoint, so whichever getter first builds a class and
        // url pair fixes its interceptors and apiKey; later calls through other getters reuse that
        // service.
        return resolveJSONService(serviceClass, url) {
            mBaseHttpClient.newBuilder()
                .addInterceptor(coreDefaultHeadersInterceptor)
                .build()
        }
    }

    /**
     * Same as getJsonService, but the default headers carry the given api key.
     * Also adds certificate pinning, Datadog and anti-bot interceptors
     *
     * @param serviceClass
     * @param url
     * @param apiKey           key used express by gateway to handle auth request
     * @param T                Class to be retorned
     * @return Rest Client
     */
    override fun <T> getSecureJsonService(
        serviceClass: Class<T>,
        url: String,
        apiKey: String?
    ): T {
        return resolveJSONService(serviceClass, url) {
            // Anti-bot is added after the header interceptors, so it receives the request with
            // default headers and the apiKey already applied.
            mBaseHttpClient.newBuilder()
                .addCertificatePinner(url)
                .addDatadogInterceptor()
                .addInterceptor(CoreDefaultHeadersInterceptor(apiKey))
                .addInterceptor(antiBotInterceptor)
                .build()
        }
    }

    /**
     * Same as getSecureJsonService Plus : adds the query context interceptor
     *
     * @param serviceClass
     * @param url
     * @param apiKey           key used express by gateway to handle auth request
     * @param T                Class to be retorned
     * @return Rest Client
     */
    override fun <T> getSecureJsonWithContextService(
        serviceClass: Class<T>,
        url: String,
        apiKey: String?
    ): T {
        return resolveJSONService(serviceClass, url) {
            mBaseHttpClient.newBuilder()
                .addCertificatePinner(url)
                .addDatadogInterceptor()
                .addInterceptor(CoreDefaultHeadersInterceptor(apiKey))
                .addInterceptor(coreB2WContextInterceptor)
                .addInterceptor(antiBotInterceptor)
                .build()
        }
    }

    /**
     * Same as getJsonService Plus : adds certificate pinning, Datadog, query context
     * and anti-bot interceptors
     *
     * @param serviceClass
     * @param url
     * @param T                Class to be retorned
     * @return Rest Client
     */
    override fun <T> getJsonWithContextService(serviceClass: Class<T>, url: String): T {
        return resolveJSONService(serviceClass, url) {
            mBaseHttpClient.newBuilder()
                .addCertificatePinner(url)
                .addDatadogInterceptor()
                .addInterceptor(coreDefaultHeadersInterceptor)
                .addInterceptor(coreB2WContextInterceptor)
                .addInterceptor(antiBotInterceptor)
                .build()
        }
    }

    /**
     * Returns ApiService for microservices that follow Galvidor core params, this means,
     * service expecting headers and query params that we use as app default contract. All of this
     * are present in CoreDefaultHeadersInterceptor and CoreQueryContextInterceptor
     *
     * @param serviceClass     class of desired service
     * @param url              endpoint
     * @param apiKey           key used express by gateway to handle auth request
     * @param T                Class to be retorned
     * @return
     */
    override fun <T> getAppBFFService(
        serviceClass: Class<T>,
        url: String,
        apiKey: String?
    ): T {
        return resolveJSONService(serviceClass, url) {
            mBaseHttpClient.newBuilder()
                .addCertificatePinner(url)
                .addDatadogInterceptor()
                .addInterceptor(CoreDefaultHeadersInterceptor(apiKey))
                .addInterceptor(CoreQueryContextInterceptor(true, true))
                .addInterceptor(antiBotInterceptor)
                .build()
        }
    }

    /**
     * fnClient runs only on a cache miss, so no OkHttpClient is built for services that are
     * already cached.
     */
    private fun <T> resolveJSONService(
        pApiServiceClass: Class<T>,
        pEndpoint: String,
        fnClient: () -> OkHttpClient
    ): T {
        val service = getServiceFromCache(pApiServiceClass, pEndpoint)
        return service
            ?: buildServiceAndPutOnCache(
                pApiServiceClass,
                pEndpoint,
                getJSONBaseBuilder(pEndpoint, fnClient())
            )
    }

    private fun createBaseBuilder(
        httpClient: OkHttpClient,
        converter: Converter.Factory, pEndpoint: String
    ): Retrofit.Builder {
        val b = Retrofit.Builder()
        // Application interceptors run in the order added, so these logging ones run after the
        // caller's and see the headers and query params those already added.
        val client = httpClient
            .newBuilder()
            .addInterceptor(getLogcatHTTPInterceptor())
            .addInterceptor(networkingLogInterceptor)
            .addInterceptor(getCurlInterceptor())
            .addDebugInterceptors()
            .build()

        b.client(client)
            .addConverterFactory(converter)
            .addCallAdapterFactory(
                RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .baseUrl(appendSlashIfNeeded(pEndpoint))
        return b
    }

    private fun getJSONBaseBuilder(pEndpoint: String, client: OkHttpClient): Retrofit.Builder {
        val convJackson = JacksonConverterFactory.create(mDefaultJacksonMapper)
        return createBaseBuilder(client, convJackson, pEndpoint)
    }

    private fun <T> buildServiceAndPutOnCache(
        pApiServiceClass: Class<T>,
        pEndpoint: String,
        pBuilder: Retrofit.Builder
    ): T {
        val service = pBuilder.build().create(pApiServiceClass)
        // Overwrites any existing entry for the same key.
        mServicesCache[getServiceIdentifier(pApiServiceClass, pEndpoint)] = service
        return service
    }

    private fun <T> getServiceFromCache(pApiServiceClass: Class<T>, pEndpoint: String): T? {
        // Unchecked cast; it holds because the key starts with the class name, so only an instance
        // of that class is stored under it.
        return mServicesCache[getServiceIdentifier(pApiServiceClass, pEndpoint)]?.let { it as T }
    }

    private fun getLogcatHTTPInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        if (B2WApplication.IS_DEBUG || B2WApplication.RECORD_LOGS) {
            // BODY logs full headers and bodies, apiKey headers included, whenever debug or log
            // recording is on.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        return loggingInterceptor
    }

    private fun getCurlInterceptor(): CurlInterceptor {
        // The curl interceptor stays in the chain in every build; only the logging of its output
        // depends on IS_DEBUG.
        return CurlInterceptor { message ->
            if (B2WApplication.IS_DEBUG) {
                Log.d(OK_CURL_TAG, message)
            }
        }
    }

    private fun <T> getServiceIdentifier(pApiServiceClass: Class<T>, pEndpoint: String): String {
        return """${pApiServiceClass.name}${appendSlashIfNeeded(pEndpoint)}"""
    }

    private fun appendSlashIfNeeded(pEndpoint: String): String {
        var endpoint = pEndpoint
        // Blank endpoints are returned unchanged, with no slash appended.
        if (StringUtils.isNotBlank(pEndpoint)) {
            if (!endpoint.endsWith(URL_PATH_SEPARATOR)) {
                endpoint = "$endpoint/"
            }
        }
        return endpoint
    }

    companion object {
        private const val OK_CURL_TAG = "OK_CURL"
        private const val URL_PATH_SEPARATOR = "/"

        private var mInstance: ServiceFactory? = null
        /**
         * Process-wide and never evicted; an entry lives as long as the process.
         */
        private val mServicesCache: MutableMap<String, Any?> = HashMap()
        /**
         * Derived clients come from newBuilder, so they share this client's connection pool and
         * dispatcher.
         */
        internal val mBaseHttpClient: OkHttpClient = B2WApplication.getHttpClient()
        @JvmStatic
        val instance: ServiceFactory
            get() {
                if (mInstance == null) {
                    mInstance = ServiceFactory()
                }
                return mInstance!!
            }
    }
}
