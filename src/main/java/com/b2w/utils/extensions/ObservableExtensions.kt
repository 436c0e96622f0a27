/*
 * Adds RxJava operators to Observable for network calls and screen state. networkSubscribe runs
 * the subscription on the IO scheduler and delivers items on the Android main thread. debounceIf
 * adds a debounce only when asked. The two withViewManagement overloads attach side effects that
 * show loading on subscribe, content on each item, and an error view on failure. They change no
 * items, and the caller must still subscribe.
 */
package com.b2w.utils.extensions

import android.view.View
import java.io.IOException
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun <T> Observable<T>.networkSubscribe(): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.debounceIf(
    predicate: Boolean,
    timeout: Long,
    unit: TimeUnit
): Observable<T> {
    // When predicate is false the same Observable is returned, so no delay is added.
    return if (predicate) {
        debounce(timeout, unit)
    } else {
        this
    }
}

fun <T> Observable<T>.withViewManagement(
    successView: View,
    loadingView: View,
    errorView: View?,
    networkErrorView: View?
): Observable<T> {
    return doOnSubscribe {
        successView.visibility = View.GONE
        errorView?.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        networkErrorView?.visibility = View.GONE
    }.doOnNext {
        successView.visibility = View.VISIBLE
        errorView?.visibility = View.GONE
        loadingView.visibility = View.GONE
        networkErrorView?.visibility = View.GONE
    }.doOnError {
        // An IOException shows only the network error view and any other error shows the general
        // error view. If the chosen view is null, no error view becomes visible.
        when (it) {
            is IOException ->
                networkErrorView?.visibility = View.VISIBLE
            else ->
                errorView?.visibility = View.VISIBLE
        }
        successView.visibility = View.GONE
        loadingView.visibility = View.GONE
    }
}

fun <T> Observable<T>.withViewManagement(
    successView: Array<View>,
    loadingView: Array<View>,
    errorView: Array<View>,
    networkErrorView: View?
): Observable<T> {
    // Unlike the other overload, the loading views are made visible before the others are hidden,
    // and each array may be empty.
    return doOnSubscribe {
        loadingView.forEach { it.visibility = View.VISIBLE }
        successView.forEach { it.visibility = View.GONE }
        errorView.forEach { it.visibility = View.GONE }
        networkErrorView?.visibility = View.GONE
    }.doOnNext {
        successView.forEach { it.visibility = View.VISIBLE }
        errorView.forEach { it.visibility = View.GONE }
        loadingView.forEach { it.visibility = View.GONE }
        networkErrorView?.visibility = View.GONE
    }.doOnError {
        // With a null networkErrorView, an IOException hides content and loading and shows
        // nothing.
        when (it) {
            is IOException ->
                networkErrorView?.visibility = View.VISIBLE
            else ->
                errorView.forEach { it.visibility = View.VISIBLE }
        }

        successView.forEach { it.visibility = View.GONE }
        loadingView.forEach { it.visibility = View.GONE }
    }
}
