/*
 * Starts an adapter's collection job and stops it, toggling the adapter's isObserverActive flag
 * along with it.
 */
package com.b2w.utils

import kotlinx.coroutines.Job

open class CoroutineWrapper<T>(override val adapter: ICoroutineWrapperAdapter<T>): ICoroutineWrapper<T> {

    protected var watcherJob: Job? = null

    override fun initialize() {
        // A repeat call while the job is active does nothing. After stop, the next call launches a
        // fresh job.
        if (watcherJob?.isActive == true)
            return
        adapter.isObserverActive = true
        watcherJob = adapter.startFlow()
    }

    override fun stop() {
        adapter.isObserverActive = false
        watcherJob?.cancel()
    }
}
