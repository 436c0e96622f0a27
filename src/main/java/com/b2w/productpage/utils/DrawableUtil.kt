/*
 * Builds a circular progress drawable that is already animating, with fixed stroke, radius and the
 * secondary color.
 */
package com.b2w.productpage.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.b2w.productpage.R

object DrawableUtil {
    fun getCircularProgressDrawable(context: Context): CircularProgressDrawable {
        return CircularProgressDrawable(context).apply {
            start()
            // Stroke width and radius are raw pixel floats, not converted from dp.
            strokeWidth = 5f
            centerRadius = 20f
            setColorSchemeColors(ContextCompat.getColor(context, R.color.secondary))
        }
    }
}
