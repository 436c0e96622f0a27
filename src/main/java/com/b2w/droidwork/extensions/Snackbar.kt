/*
 * Shows a Material snackbar on the given view, long by default, with its message recolored white.
 */
package com.b2w.droidwork.extensions

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun showSnackbar(view: View, text: String, duration: Int = Snackbar.LENGTH_LONG) {
    val snackbar = Snackbar.make(view, text, duration)
    // This R is the Material library's, so snackbar_text is the message view inside the snackbar's
    // own layout.
    val tvSnackbar = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    tvSnackbar.setTextColor(ContextCompat.getColor(view.context, com.b2w.droidwork.R.color.white))
    snackbar.show()
}
