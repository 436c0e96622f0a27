package com.b2w.droidwork.extensions

import android.view.View
import com.b2w.droidwork.customview.ConnectionError
import java.io.IOException
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun <T> Observable<T>.networkSubscribe(): Observable<T> {
  return subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.debounceIf(predicate: Boolean, timeout: Long, unit: TimeUnit): Observable<T> {
  // When predicate is false the stream passes through unchanged.
  return if (predicate) debounce(timeout, unit) else this
}

/**
 * Extension to simplify visibility handling of a view while a Rx stream is running
 *
 * @param successView view to be shown on success of the stream
 * @param loadingView loading view
 * @param errorView optional view to be shown on errors
 * @param networkErrorView optional network error view to be shown if it is an network error
 */
fun <T> Observable<T>.withViewManagement(
    successView: View,
    loadingView: View,
    errorView: View?,
    networkErrorView: ConnectionError?
): Observable<T> {
  // Apply after networkSubscribe so doOnNext and doOnError change views on the main thread.
  return this.doOnSubscribe {
    successView.visibility = View.GONE
    errorView?.visibility = View.GONE
    loadingView.visibility = View.VISIBLE
    networkErrorView?.visibility = View.GONE
  }
      .doOnNext {
        successView.visibility = View.VISIBLE
        errorView?.visibility = View.GONE
        loadingView.visibility = View.GONE
        networkErrorView?.visibility = View.GONE
      }
      .doOnError {
        // IOException shows only the network error view; any other error shows only errorView.
        if (it is IOException) {
          networkErrorView?.visibility = View.VISIBLE
        } else {
          errorView?.visibility = View.VISIBLE
        }
        successView.visibility = View.GONE
        loadingView.visibility = View.GONE
      }
}

/**
 * Extension to simplify visibility handling of views while a Rx stream is running
 *
 * @param successView views to be shown on success of the stream
 * @param loadingView loading views
 * @param errorView views to be shown on errors
 * @param networkErrorView optional network error view to be shown if it is an network error
 */
fun <T> Observable<T>.withViewManagement(
    successView: Array<View>,
    loadingView: Array<View>,
    errorView: Array<View>,
    networkErrorView: ConnectionError?
): Observable<T> {
  // Same state changes as the single-view version, applied to every view in each array.
  return this.doOnSubscribe {
    loadingView.forEach { it.visibility = View.VISIBLE }
    successView.forEach { it.visibility = View.GONE }
    errorView.forEach { it.visibility = View.GONE }
    networkErrorView?.visibility = View.GONE
  }
      .doOnNext {
        successView.forEach { it.visibility = View.VISIBLE }
        errorView.forEach { it.visibility = View.GONE }
        loadingView.forEach { it.visibility = View.GONE }
        networkErrorView?.visibility = View.GONE
      }
      .doOnError {
        // An IOException with a null networkErrorView leaves every error view hidden.
        if (it is IOException) {
          networkErrorView?.visibility = View.VISIBLE
        } else {
          errorView.forEach { it.visibility = View.VISIBLE }
        }
        successView.forEach { it.visibility = View.GONE }
        loadingView.forEach { it.visibility = View.GONE }
      }
}
