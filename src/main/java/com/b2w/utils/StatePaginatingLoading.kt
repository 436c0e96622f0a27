/*
 * A StateResponse with no data, kept as a type separate from StateLoading.
 */
package com.b2w.utils

open class StatePaginatingLoading<T> : StateResponse<T>()
