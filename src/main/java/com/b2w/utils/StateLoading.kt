/*
 * A StateResponse with no data, open to subclassing.
 */
package com.b2w.utils

open class StateLoading<T> : StateResponse<T>()
