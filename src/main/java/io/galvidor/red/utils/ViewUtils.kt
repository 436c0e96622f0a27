/*
 * Extensions that tint a View's background from a color resource and run a callback on layout
 * changes.
 */
package io.galvidor.red.utils

import android.view.View
import androidx.annotation.ColorRes
import com.b2w.utils.extensions.getCompatColorStateList

/**
 * Set [android.R.attr#backgroundTint] of a [View]
 * from a color resource.
 */
fun View.setBackgroundTintResource(@ColorRes id: Int) {
    // A color state list is set, so the tint can differ by view state.
    backgroundTintList = context.getCompatColorStateList(id)
}

/**
 * Runs on every reported layout change with the bounds dropped; the listener is never removed, so
 * each call adds one more.
 */
fun View.doOnLayoutChange(action: (view: View) -> Unit) {
    addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int) {
            action.invoke(view)
        }
    })
}
