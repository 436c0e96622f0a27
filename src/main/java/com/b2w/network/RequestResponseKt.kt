/*
 * Converts a RequestResponse into a Result. A Success has its body mapped, an Error keeps the HTTP
 * message and code, and an ErrorException keeps its exception.
 */
@file:JvmName("RequestResponseKt")

package com.b2w.network

import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.Error

fun RequestResponse<Unit>.toResult(): Result<Unit> = toResult { }

/**
 * A Success with a null body throws IllegalArgumentException from requireNotNull.
 */
fun <R, T> RequestResponse<R>.toResult(mapper: (R) -> T): Result<T> = when (this) {
    is RequestResponse.Success -> Success(mapper(requireNotNull(this.value)))
    is RequestResponse.Error -> Error(this.httpStatusMessage, statusCode = this.httpCode)
    is RequestResponse.ErrorException -> Error(throwable = this.exception)
}
