/*
 * Builds a Retrofit instance from baseUrl and the header and query suppliers, then creates service
 * interfaces from it.
 */
package com.b2w.network

import java.net.URL
import java.util.HashMap
import retrofit2.Retrofit

class RetrofitConfig() {
    var baseUrl: String = ""
    var headers: () -> HashMap<String, String> = { hashMapOf() }
    var queryParameter: () -> HashMap<String, String> = { hashMapOf() }

    /**
     * The instance is built on the first createServiceInstance call, so baseUrl must be set before
     * that call. Later changes are ignored.
     */
    private val retrofit: Retrofit by lazy {
        ServiceFactory.getRetrofitWithoutAdapterFactory(ServiceFactoryParameters(url = URL(baseUrl), headers = headers, queryParameter = queryParameter))
    }

    fun <S> createServiceInstance(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
