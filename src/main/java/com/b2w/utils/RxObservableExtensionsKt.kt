/*
 * Applies debounce only when the flag is true; otherwise the same Observable is returned
 * unchanged.
 */
@file:JvmName("RxObservableExtensionsKt")

package com.b2w.utils

import java.util.concurrent.TimeUnit

import rx.Observable

fun <T> Observable<T>.debounceIf(predicate: Boolean, timeout: Long, unit: TimeUnit): Observable<T> {
  return if (predicate) debounce(timeout, unit)
  else this
}
