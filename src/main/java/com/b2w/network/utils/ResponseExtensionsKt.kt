@file:JvmName("ResponseExtensionsKt")

package com.b2w.network.utils

import android.util.Log
import com.b2w.network.RequestResponse
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Any exception from call other than cancellation, including network failures, becomes
 * ErrorException instead of propagating to the caller.
 */
suspend fun <T : Any> safeCall(
    call: suspend () -> Response<T>
): RequestResponse<T> = try {
    formatResponse(call())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Log.e("safe call", e.message, e)
    RequestResponse.ErrorException(e)
}

/**
 * A non-2xx status maps to Error, not an exception.
 */
fun <T> formatResponse(response: Response<T>): RequestResponse<T> {
    return if (response.isSuccessful) {
        RequestResponse.Success(response)
    } else {
        RequestResponse.Error(response)
    }
}

@JvmName("formatThisResponse")
fun <T> Response<T>.formatResponse(): RequestResponse<T> = formatResponse(this)
