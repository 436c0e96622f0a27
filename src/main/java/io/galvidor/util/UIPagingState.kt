/*
 * Separates loading and errors while fetching further pages from the page's own Loading and Error.
 * Both error kinds may carry a Result.Error.
 */
package io.galvidor.util

/**
 * Page's state for pagination.
 */
sealed class UIPagingState<T> {
  open class Loading<T> : UIPagingState<T>()
  open class PagingLoading<T> : UIPagingState<T>()
  open class PagingError<T>(val errorData: Result.Error? = null) : UIPagingState<T>()
  open class Success<T>(val data: T) : UIPagingState<T>()
  open class Error<T>(val errorData: Result.Error? = null) : UIPagingState<T>()
}
