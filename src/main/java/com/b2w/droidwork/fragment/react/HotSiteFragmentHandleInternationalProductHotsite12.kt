/*
 * RxJava 1 error callback that only prints the throwable's stack trace.
 */
package com.b2w.droidwork.fragment.react

import rx.functions.Action1

/**
 * Handles errors international hotsite.
 */
internal object HotSiteFragmentHandleInternationalProductHotsite12 : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
