/*
 * A StateResponse with an optional Error, kept as a type separate from StateError.
 */
package com.b2w.utils

open class StatePaginatingError<T>(val errorData: Error? = null) : StateResponse<T>()
