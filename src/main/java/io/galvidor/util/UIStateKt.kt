/*
 * Reads the Success payload or the Error details from a UIState, or null otherwise.
 */
package io.galvidor.util

val <T> UIState<T>.data: T?
  get() = (this as? UIState.Success<T>)?.data

val <T> UIState<T>.errorData: Result.Error?
  get() = (this as? UIState.Error<T>)?.errorData

@JvmName("dataOf")
fun <T> UIState<T>.getData(): T? = data
