/*
 * Outcome of an operation: Success carrying data, or Error carrying optional failure details.
 */
package io.galvidor.util

sealed class Result<out R> {
  class Success<out T>(val data: T) : Result<T>()
  open class Error(val message: String? = null, val errorCode: String? = null, val statusCode: Int = 0, val throwable: Throwable? = null) : Result<Nothing>()
}
