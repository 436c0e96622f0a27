/*
 * Screen state without paging: Loading, Success with data, or Error with optional details.
 */
package io.galvidor.util

/**
 * Page's state.
 */
sealed class UIState<T> {
  open class Loading<T> : UIState<T>()
  open class Success<T>(val data: T) : UIState<T>()
  open class Error<T>(val errorData: Result.Error? = null) : UIState<T>()
}
