/*
 * Chainable callbacks on Result: each runs its action only for the matching case and returns the
 * same Result.
 */
@file:JvmName("ResultKt")

package io.galvidor.util

inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
  if (this is Result.Success) action(this.data)
  return this
}

inline fun <T> Result<T>.onError(action: (value: Result.Error) -> Unit): Result<T> {
  if (this is Result.Error) action(this)
  return this
}
