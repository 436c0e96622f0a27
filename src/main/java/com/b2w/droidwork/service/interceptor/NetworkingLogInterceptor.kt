/*
 * Records each HTTP exchange in a local database when the app is a debug build or networking logs
 * are enabled, and otherwise lets requests pass straight through. The DAO comes from Koin, and
 * each entry holds the URL, method, status, timing, headers, response body and an equivalent curl
 * command.
 */
package com.b2w.droidwork.service.interceptor

import com.b2w.droidwork.application.B2WApplication
import com.moczul.ok2curl.CurlBuilder
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import io.galvidor.local.networkinglog.entity.NetworkingLogEntity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NetworkingLogInterceptor : Interceptor, KoinComponent {
    private val networkingLogDAO by inject<NetworkingLogDAO>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Both flags are checked per request, so turning logging on at runtime applies from the
        // next call.
        if (!B2WApplication.IS_DEBUG && !B2WApplication.isNetworkingLogsEnabled()) {
            return chain.proceed(request)
        }
        val response = chain.proceed(request)
        networkingLogDAO.insertOrReplace(getNetworkingLogEntity(request, response))
        return response
    }

    private fun getNetworkingLogEntity(request: Request, response: Response): NetworkingLogEntity {
        return NetworkingLogEntity().also {
            it.url = request.url.toString()
            it.method = request.method
            it.status = response.code.toString()
            // E.g. a request sent at 1000 ms and answered at 1250 ms gives 250.
            it.timeInterval = response.receivedResponseAtMillis - response.sentRequestAtMillis
            it.header = response.headers.toString()
            // peekBody reads a copy of the body without consuming it, so the caller can still read
            // the response; Long.MAX_VALUE sets no practical size cap.
            it.body = response.peekBody(Long.MAX_VALUE).string()
            it.requestDate = response.sentRequestAtMillis
            it.responseDate = response.receivedResponseAtMillis
            it.curl = CurlBuilder(request).build()
        }
    }
}
