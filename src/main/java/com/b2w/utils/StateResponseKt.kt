package com.b2w.utils

/**
 * Return the data of [StateSuccess]. Null otherwise.
 */
fun <T> StateResponse<T>.data(): T? = if (this is StateSuccess)
    /**
     * The is check smart-casts, so data of any other state reads as null.
     */
    this.data
else
    null

/**
 * Return the data of [StateError]. Null otherwise.
 */
fun <T> StateResponse<T>.errorData(): Error? = if (this is StateError)
    /**
     * Any state other than StateError gives null here.
     */
    this.errorData
else
    null
