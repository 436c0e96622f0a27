/*
 * Models a coupon request's outcome as a sealed set of cases that callers branch on exhaustively.
 */
package com.b2w.network.response.coupom

import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException

import retrofit2.Response

sealed class RequestApplyCouponResponse<out T> {
    class Success<out T>(private val response: Response<T>) : RequestApplyCouponResponse<T>() {
        /**
         * Returns null when the successful response has no body.
         */
        fun getValue(): T? {
            return response.body()
        }
    }

    class Error<out T>(val response: Response<out T>) : RequestApplyCouponResponse<T>() {
        @Throws(IOException::class)
        fun getErrorBody(): ApplyCouponErrorDTO {
            val objectMapper = ObjectMapper()
            // A new ObjectMapper is built on each call, and string() consumes the error body, so
            // this can be read only once per response.
            return objectMapper.readValue(response.errorBody()?.string(), ApplyCouponErrorDTO::class.java)
        }
    }

    /**
     * Carries no response, so it has no body to read.
     */
    class ErrorException<out T> : RequestApplyCouponResponse<T>()
}
