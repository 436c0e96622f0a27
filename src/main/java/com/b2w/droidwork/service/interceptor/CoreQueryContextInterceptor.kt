/*
 * Rewrites each request's URL by appending context query parameters, app-info parameters or both,
 * as chosen at construction; by default only the context parameters are added.
 */
package com.b2w.droidwork.service.interceptor

import com.b2w.droidwork.util.context.B2WContextUtils
import okhttp3.Interceptor
import okhttp3.Response

class CoreQueryContextInterceptor constructor(
    private val addContextParams: Boolean = true,
    private val addAppInfoParams: Boolean = false
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalRequestBuilder = originalRequest.newBuilder()
        val originalRequestUrlBuilder = chain.request().url.newBuilder()

        if (addContextParams) {
            B2WContextUtils.appendB2WContextParams(originalRequestUrlBuilder)
        }

        if (addAppInfoParams) {
            B2WContextUtils.appendAppInfoContextQueryParams(originalRequestUrlBuilder)
        }

        // The URL builder is separate from the request builder, so the edited URL must be set back
        // on the request before it is built.
        originalRequestBuilder.url(originalRequestUrlBuilder.build())

        return chain.proceed(originalRequestBuilder.build())
    }
}
