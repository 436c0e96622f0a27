/*
 * Small drawable helpers: one builds a circular spinner that is already started and drawn in the
 * secondary color, and the other maps a few status names to drawable resources.
 */
package com.b2w.uicomponents

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

object DrawableUtil {

    fun getCircularProgressDrawable(context: Context): CircularProgressDrawable {
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.run {
            start()
            setStrokeWidth(5f)
            setCenterRadius(20f)
            setColorSchemeColors(ContextCompat.getColor(context, R.color.secondary))
        }

        return circularProgressDrawable
    }

    /**
     * A null or unknown name returns null, so callers must handle a missing icon.
     */
    fun getResourceByName(name: String?): Int? {
        return when (name) {
            "error" -> R.drawable.ic_red_error
            "problem_occurred" -> R.drawable.ic_error_image
            "warning" -> R.drawable.ic_red_warning
            else -> null
        }
    }
}
