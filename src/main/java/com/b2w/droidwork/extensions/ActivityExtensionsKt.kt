/*
 * Hides the soft keyboard for the window that holds the given view; a null Activity does nothing.
 */
package com.b2w.droidwork.extensions

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity?.hideKeyBoard(view: View) {
    this?.let {
        val imm = it.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    }
}
