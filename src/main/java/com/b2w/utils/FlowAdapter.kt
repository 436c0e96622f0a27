/*
 * Collects a Flow in the given scope, caches the latest value, and forwards each value to the
 * observers while isObserverActive is true.
 */
package com.b2w.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowAdapter<T>(val flow: Flow<T>, val coroutineScope: CoroutineScope) : CoroutineWrapperAdapter<T>() {
    private var latestValue: T? = null

    override fun startFlow(): Job {
        return coroutineScope.launch {
            flow.collect{
                // The value is cached even while observers are inactive, so notifyAllObservers can
                // replay it later.
                latestValue = it
                if (isObserverActive)
                    observers.forEach { function ->
                        function.invoke(it)
                    }
            }
        }
    }

    override fun notifyAllObservers() {
        // Nothing is replayed before the first emission or when the latest value is null.
        latestValue?.let {
            if (isObserverActive)
                observers.forEach { function ->
                    function.invoke(it)
                }
        }
    }
}
