/*
 * Adds no interceptors and returns the same builder for chaining.
 */
package com.b2w.droidwork.service.interceptor

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addDebugInterceptors(): OkHttpClient.Builder {
    return this
}
