/*
 * Base adapter that holds observers in a copy-on-write list, so they can be added or cleared while
 * the list is being iterated. It also holds the active flag that the collecting code checks.
 */
package com.b2w.utils

import java.util.concurrent.CopyOnWriteArrayList

abstract class CoroutineWrapperAdapter<T> : ICoroutineWrapperAdapter<T> {
    override var isObserverActive = false
    private val _observers : MutableList<(T)-> Unit> = CopyOnWriteArrayList()

    override val observers: MutableList<(T) -> Unit>
        get() = _observers

    override fun addObserver(observer: (T) -> Unit) {
        // Duplicates are found by equality of function references. The same lambda instance is
        // added once, and onAddListener runs only for new entries.
        observers.find {
            it == observer
        } ?: run {
            _observers.add(observer)
            onAddListener(observer)
        }
    }

    override fun removeAllObservers() {
        _observers.clear()
    }
}
