/*
 * Chaining helpers that run an action only on a Success or an Error result, then return the same
 * result.
 */
@file:JvmName("ResultKt")

package com.b2w.utils

fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
  if (this is Success<T>) action(data)
  return this
}

inline fun <T> Result<T>.onError(action: (Error) -> Unit): Result<T> {
  if (this is Error) action(this)
  return this
}
