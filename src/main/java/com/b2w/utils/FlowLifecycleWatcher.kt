/*
 * FlowWatcher bound to the lifecycle's coroutineScope, which is cancelled when the lifecycle is
 * destroyed.
 */
package com.b2w.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.flow.Flow

class FlowLifecycleWatcher<T>(val lifecycle: Lifecycle, flow: Flow<T?>): FlowWatcher<T?>(flow, lifecycle.coroutineScope) {

}
