/*
 * Activity helpers that hide the soft keyboard for a view's window and open a deep link expecting
 * a result.
 */
package com.b2w.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.b2w.utils.logging.CrashlyticsUtils

fun Activity.hideKeyBoard(view: View) {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

fun Activity.openDeeplinkForResult(deeplink: String, requestCode: Int) {
    // Any failure from parsing or starting the activity, such as no app handling the link, is
    // logged instead of thrown.
    try {
        val deeplinkUri = Uri.parse(deeplink)
        startActivityForResult(Intent(Intent.ACTION_VIEW, deeplinkUri), requestCode)
    } catch (throwable: Throwable) {
        CrashlyticsUtils.logException(throwable)
    }
}
