/*
 * Sealed UI state: Success with data, Error with an optional error, or the Loading singleton.
 * toString gives a readable label for each case.
 */
package com.b2w.utils

sealed class State<out R> {

  data class Success<out T>(val data: T) : State<T>()
  data class Error(val error: com.b2w.utils.Error? = null) : State<Nothing>()
  object Loading : State<Nothing>()

  fun isSuccess(): Boolean = this is Success<*>

  override fun toString(): String {
    return when (this) {
      is Success<*> -> "Success[data=$data]"
      is Error -> "Error[error=${this.error}]"
      // Loading is an object, so this branch matches by equality, and the when covers every case.
      Loading -> "Loading"
    }
  }

}
