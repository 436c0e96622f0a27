/*
 * Carries the settings for building a Retrofit client. Each optional setting defaults to null.
 */
package com.b2w.network

import java.net.URL
import java.util.HashMap
import okhttp3.Cache
import retrofit2.Converter

data class ServiceFactoryParameters(
    val url: URL = URL(""),
    val headers: () -> HashMap<String, String>,
    val queryParameter: () -> HashMap<String, String>,

    val converterFactory: Converter.Factory? = null,
    val connectTimeout: Long? = null,
    val readTimeout: Long? = null,
    val writeTimeout: Long? = null,
    val cache: Cache? = null
) {
    val baseUrl: URL get() = url
}
