/*
 * Sorts a Retrofit reply into one of three cases: a success carrying the body, an HTTP error
 * carrying the code, message and parsed error body, or a thrown exception. toResult turns each
 * case into a Result, and applies the mapper only to the success value.
 */
package io.galvidor.network

import com.b2w.network.ErrorBody
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import io.galvidor.util.Result

import okhttp3.ResponseBody

/**
 * Represents the return of a webservice reply.
 *
 * This sealed class is used with a when expression:
 * <pre>
 *     val result = webservice.postSomething(request).toResult()
 *     when (result) {
 *       is Result.Error -> {}
 *       is Result.Success -> {}
 *     }
 * </pre>
 */
sealed class Response<T> {

    /**
     * The body can be null, for example on an empty reply.
     */
    class Success<T>(private val response: retrofit2.Response<T>) : Response<T>() {
        val value: T?
            get() = response.body()
    }

    class Error<T>(
            val response: retrofit2.Response<T>
    ) : Response<T>() {
        val httpCode: Int
            get() = response.code()

        val httpStatusMessage: String
            get() = response.message() ?: ""

        /**
         * Parsed once, when the object is built. If reading or parsing the error stream throws, an
         * empty ErrorBody() is used instead.
         */
        val errorBody: ErrorBody = try {
            val objectMapper = ObjectMapper()
            val body: JsonNode = objectMapper.readTree(response.errorBody()?.byteStream())
            ErrorBody.fromJson(body)
        } catch (e: Exception) {
            ErrorBody()
        }
    }

    class ErrorException<T>(
            val exception: Exception
    ) : Response<T>()

    /**
     * An Error becomes a Result.Error with its message and status code. An ErrorException becomes
     * one carrying only the throwable.
     */
    fun <R> toResult(mapper: (T) -> R): Result<R> =
            when (this) {
                is Success -> Result.Success(mapper(this.value ?: Unit as T))
                is Error -> Result.Error(this.httpStatusMessage, statusCode = this.httpCode)
                is ErrorException -> Result.Error(throwable = this.exception)
            }

    /**
     * The mapper returns Unit, so the success value is dropped and only success or failure
     * remains.
     */
    fun toResult(): Result<Unit> {
        return toResult { }
    }
}
