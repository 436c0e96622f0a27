/*
 * Models a Retrofit call outcome in three cases. Success carries the body and headers, Error
 * carries an HTTP failure response with its parsed error body, and ErrorException carries an
 * optional exception.
 */
package com.b2w.network

import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.ResponseBody
import retrofit2.Response

@Suppress("MagicNumber")
@Deprecated("Usar o novo: io.galvidor.network.Response")
sealed class RequestResponse<T> {

    class Error<T> (
        val response: Response<T>
    ) : RequestResponse<T>() {

        /**
         * The error body is parsed once, at construction. If reading or parsing it throws, the
         * result is an ErrorBody whose fields are both UNKNOW_ERROR.
         */
        val errorBody: ErrorBody = try {
            val mapper = ObjectMapper()
            val node = mapper.readTree(response.errorBody()?.byteStream())
            ErrorBody.fromJson(node)
        } catch (exception: java.lang.Exception) {
            ErrorBody()
        }

        val httpCode: Int get() = response.code()
        val rawResponse: okhttp3.Response get() = response.raw()
        val httpStatusMessage: String get() = response.message() ?: ""
    }

    class ErrorException<T>(val exception: Exception? = null) : RequestResponse<T>()

    class Success<T> (
        private val response: Response<T>
    ) : RequestResponse<T>() {
        /**
         * Headers are flattened to one value per name, and for a repeated header OkHttp's get
         * keeps only the last value.
         */
        val headers: Map<String, String> = response.headers().names().associateWith { response.headers().get(it).orEmpty() }
        val httpCode: Int get() = response.code()
        val value: T? get() = response.body()
    }
}
