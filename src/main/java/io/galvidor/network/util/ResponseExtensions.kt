package io.galvidor.network.util

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Any exception thrown by the call other than cancellation, such as an I/O or body conversion
 * failure, is logged and returned as ErrorException instead of propagating.
 */
internal suspend fun <T> safeCall(call: suspend () -> Response<T>): io.galvidor.network.Response<T> {
  return try {
    call().formatResponse()
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    Log.e("safe call", e.message, e)
    io.galvidor.network.Response.ErrorException(e)
  }
}

/**
 * isSuccessful holds only for codes 200 to 299. Every other code becomes Error, wrapping the same
 * response.
 */
fun <T> Response<T>.formatResponse(): io.galvidor.network.Response<T> {
  return if (isSuccessful) {
    io.galvidor.network.Response.Success(this)
  } else {
    io.galvidor.network.Response.Error(this)
  }
}
