/*
 * Builds Retrofit instances from a ServiceFactoryParameters: the public entry creates a
 * Retrofit.Builder with a converter, an OkHttp client and the base URL, then builds it. The client
 * runs its interceptors in the order they are added: the shared logging interceptor, then one that
 * appends the caller's query parameters and headers, then the shared curl logger. Both shared
 * interceptors live as long as the object and only produce output when B2WApplication.IS_DEBUG is
 * true.
 */
package com.b2w.network

import android.util.Log

import com.b2w.droidwork.application.B2WApplication
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Loggable

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

object ServiceFactory {

    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (B2WApplication.IS_DEBUG) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }
    private val curlInterceptor: CurlInterceptor =
        CurlInterceptor(Loggable { message ->
            if (B2WApplication.IS_DEBUG) {
                Log.d("OK_CURL", message)
            }
        })

    /**
     * Turning off FAIL_ON_UNKNOWN_PROPERTIES lets responses carry fields the target classes lack
     * without failing deserialization; a fresh mapper is made on each call.
     */
    private fun getDefaultJacksonMapper(): ObjectMapper =
        ObjectMapper().configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
            false
        )

    fun getRetrofitWithoutAdapterFactory(params: ServiceFactoryParameters): Retrofit =
        getRetrofitInternal(params).build()

    private fun getRetrofitInternal(params: ServiceFactoryParameters): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(params.converterFactory ?: JacksonConverterFactory.create(
                    getDefaultJacksonMapper()
                ))
            .client(getClient(params))
            .baseUrl(params.baseUrl)

    private fun getClient(params: ServiceFactoryParameters): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor {
                val originalRequest = it.request()
                val url = originalRequest.url.newBuilder()
                    .addQueryParameter(params.queryParameter.invoke())
                    .build()
                val request = originalRequest.newBuilder()
                    .addHeader(params.headers.invoke())
                    .url(url)
                    .build()
                it.proceed(request)
            }
            .addInterceptor(curlInterceptor)
            .connectTimeout(params.connectTimeout ?: 10, TimeUnit.SECONDS)
            .readTimeout(params.readTimeout ?: 10, TimeUnit.SECONDS)
            .writeTimeout(params.writeTimeout ?: 10, TimeUnit.SECONDS)

        params.cache?.let {
            builder.cache(it)
        }

        return builder.build()
    }

    private fun HttpUrl.Builder.addQueryParameter(queryParameter: HashMap<String, String>): HttpUrl.Builder {
        queryParameter.entries.forEach {
            // Resolves to OkHttp's member method, since members take precedence over this
            // same-named extension.
            this.addQueryParameter(it.key, it.value)
        }
        return this
    }

    private fun Request.Builder.addHeader(headers: HashMap<String, String>): Request.Builder {
        headers.entries.forEach {
            this.addHeader(it.key, it.value)
        }
        return this
    }
}
