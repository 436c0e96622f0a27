/*
 * Makes a Completable run its work on the io scheduler and deliver completion or error on the
 * Android main thread.
 */
package com.b2w.droidwork.extensions

import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun Completable.networkSubscribe(): Completable {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
