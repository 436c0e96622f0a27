package com.b2w.utils

/**
 * A [StateResponse] holding the data of a successful operation.
 *
 * @param <T> the type of data held by this instance.
 */
open class StateSuccess<out T>(val data: T) : StateResponse<T>()
