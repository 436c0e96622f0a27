package io.galvidor.red.utils

import android.widget.TextView
import androidx.annotation.ColorRes
import com.b2w.utils.extensions.getCompatColorStateList

/**
 * Set text color for a [TextView] from a color resource.
 */
fun TextView.setTextColorResource(@ColorRes id: Int) {
    // A ColorStateList keeps state-dependent colors from selector resources working.
    setTextColor(context.getCompatColorStateList(id))
}
