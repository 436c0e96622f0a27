/*
 * Lets AntiBot decide per request whether to add protection, rebuilding the request with it and
 * then handing the response to AntiBot to check; other requests pass through unchanged.
 */
package com.b2w.droidwork.service.interceptor

import com.b2w.droidwork.security.AntiBot
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class AntiBotInterceptor(private val antiBot: AntiBot) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response: Response

        if (antiBot.needProtection(request)) {
            val newReq = request.newBuilder()
            // protect works on the builder, so it must run before build().
            antiBot.protect(newReq)
            response = chain.proceed(newReq.build())
            antiBot.checkResponse(response)
        } else {
            response = chain.proceed(request)
        }
        return response
    }
}
