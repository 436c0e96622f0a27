/*
 * A StateResponse that holds an optional Error, which is null by default.
 */
package com.b2w.utils

open class StateError<T>(val errorData: Error? = null) : StateResponse<T>()
