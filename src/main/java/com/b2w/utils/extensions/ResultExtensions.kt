/*
 * Runs a suspending block and wraps its value, or any thrown Exception, in a Result.
 */
package com.b2w.utils.extensions

suspend fun <T> Result.Companion.fromCoroutine(block: suspend () -> T): Result<T> {
    return try {
        success(block())
    } catch (e: Exception) {
        failure(e)
    }
}
