/*
 * Returns the data of a State.Success, or null for any other state.
 */
@file:JvmName("StateKt")

package com.b2w.utils

fun <T> State<T>.getData(): T? {
    return (this as? State.Success<T>)?.data
}
