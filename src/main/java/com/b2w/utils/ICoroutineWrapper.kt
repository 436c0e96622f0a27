/*
 * A wrapper that exposes its adapter and can be initialized and stopped.
 */
package com.b2w.utils

interface ICoroutineWrapper<T> {
  val adapter: ICoroutineWrapperAdapter<T>

  fun initialize()

  fun stop()
}
