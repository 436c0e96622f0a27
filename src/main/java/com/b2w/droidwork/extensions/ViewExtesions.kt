/*
 * Chainable Snackbar styling helpers plus a fade helper for any View. The Snackbar functions
 * change either its root view or the Material library's message TextView, and each returns the
 * same Snackbar so calls can be chained before show(). fadeAnimation animates alpha through the
 * view's ViewPropertyAnimator and runs an optional callback when the animation ends.
 */
package com.b2w.droidwork.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun Snackbar.setTextColor(@ColorRes colorResId: Int): Snackbar {
    // Finds the message TextView by the Material library's own id rather than an app id.
    view.findViewById<TextView>(R.id.snackbar_text).apply {
        setTextColor(ContextCompat.getColor(context, colorResId))
    }
    return this
}

fun Snackbar.setMaxLines(lines: Int): Snackbar {
    view.findViewById<TextView>(R.id.snackbar_text).apply {
        this.maxLines = lines
    }
    return this
}

fun Snackbar.setBackgroundColor(@ColorRes colorResId: Int): Snackbar {
    view.setBackgroundColor(ContextCompat.getColor(view.context, colorResId))
    return this
}

fun Snackbar.setBackgroundDrawable(@DrawableRes drawableResId: Int): Snackbar {
    view.background = ContextCompat.getDrawable(view.context, drawableResId)
    return this
}

fun View.fadeAnimation(alpha: Float, duration: Long? = null, action: (() -> Unit)? = null) {
    // With no duration given, 300 ms is used, so fadeAnimation(0f) fades the view out over 300 ms.
    var customDuration = duration
    if (customDuration == null) {
        customDuration = 300L
    }

    // The view keeps one animator, so this listener replaces any listener set by an earlier
    // fadeAnimation call on the same view.
    this.animate().alpha(alpha).setDuration(customDuration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action?.invoke()
        }
    })
}
