/*
 * Passes the flow and scope (Default dispatcher unless given) to a FlowAdapter, and forwards
 * adding and clearing observers to that adapter.
 */
package com.b2w.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

open class FlowWatcher<T>(
  flow: Flow<T>,
  coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : CoroutineWrapper<T>(FlowAdapter(flow, coroutineScope)) {
  fun addObserver(observer: (T) -> Unit) {
    this.adapter.addObserver(observer)
  }

  fun removeAllObservers() {
    this.adapter.removeAllObservers()
  }
}
