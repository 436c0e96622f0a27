/*
 * Adds an optional Basic Authorization header and a brand-and-version User-Agent to every request
 * that passes through.
 */
package com.b2w.droidwork.service.interceptor

import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.IdentifierUtils
import okhttp3.Interceptor
import okhttp3.Response

class CoreDefaultHeadersInterceptor constructor(
    private val apiKey: String? = null
) : Interceptor {

    val brandName: String = IdentifierUtils.getInstance().getStringByIdentifier("brand_name").lowercase()

    /**
     * Computed once per interceptor, e.g. brand "Foo", version 1.2 and code 34 give
     * "foo-android-1.2-34".
     */
    private val mAppUserAgent: String = String.format("%s-android-%s-%s", brandName, B2WApplication.VERSION_NAME, B2WApplication.VERSION_CODE)

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request()
        val newRequest = currentRequest.newBuilder()
        // addHeader appends, so a request that already has Authorization ends up with two values.
        apiKey?.let {
            newRequest.addHeader("Authorization", "Basic $apiKey")
        }
        newRequest.addHeader("User-Agent", mAppUserAgent)
        return chain.proceed(newRequest.build())
    }
}
