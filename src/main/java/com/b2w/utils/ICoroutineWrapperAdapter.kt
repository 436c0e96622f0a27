/*
 * An adapter that holds observer callbacks and an active flag, and whose startFlow returns a Job;
 * onAddListener does nothing by default.
 */
package com.b2w.utils

import kotlinx.coroutines.Job

interface ICoroutineWrapperAdapter<T> {
  val observers: MutableList<(T) -> Unit>
  var isObserverActive: Boolean

  fun addObserver(observer: (T) -> Unit)

  fun notifyAllObservers()

  fun onAddListener(listener: (T) -> Unit) {}

  fun removeAllObservers()

  fun startFlow(): Job
}
