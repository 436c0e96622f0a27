/*
 * LiveData helpers for observing only non-null values and for pairing the latest values of two
 * sources.
 */
package com.b2w.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    // Null emissions are dropped, so the observer only ever receives non-null values.
    observe(owner, Observer { it?.let(observer) })
}

fun <A, B> LiveData<A>.zip(b: LiveData<B>): LiveData<Pair<A, B>> {
    val zipped = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null

    fun update() {
        val localLastA = lastA
        val localLastB = lastB
        // No pair is emitted until both latest values are non-null; after that, each emission from
        // either source emits a new pair.
        if (localLastA != null && localLastB != null)
            zipped.value = Pair(localLastA, localLastB)
    }

    zipped.addSource(this) {
        lastA = it
        update()
    }
    zipped.addSource(b) {
        lastB = it
        update()
    }
    return zipped
}
