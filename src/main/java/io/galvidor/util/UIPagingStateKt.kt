/*
 * Reads data or error details from any UIPagingState and returns null when the state is not the
 * matching kind.
 */
@file:JvmName("UIPagingStateKt")

package io.galvidor.util

/**
 * Get the paging state's [data].
 */
val <T> UIPagingState<T>.data: T?
  get() = (this as? UIPagingState.Success<T>)?.data

/**
 * Both Error and PagingError yield their errorData.
 */
val <T> UIPagingState<T>.errorData: Result.Error?
  get() = when (this) {
    is UIPagingState.Error -> errorData
    is UIPagingState.PagingError -> errorData
    else -> null
  }

/**
 * The JVM name is changed because the data property's getter already compiles to getData.
 */
@JvmName("dataOf")
fun <T> UIPagingState<T>.getData(): T? = data
