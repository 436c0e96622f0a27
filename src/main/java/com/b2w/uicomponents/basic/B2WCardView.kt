/*
 * Card view that, when built, sets card and view elevation from dpToPx(10) and corner radius from
 * dpToPx(16), and on API 28 and later gives both outline shadows one colour resource.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.b2w.uicomponents.R
import com.b2w.utils.extensions.dpToPx

class B2WCardView @JvmOverloads constructor(
    context: Context,
    val attributeSet: AttributeSet? = null
) : CardView(context, attributeSet) {

    init {
        cardElevation = context.dpToPx(10).toFloat()
        elevation = context.dpToPx(10).toFloat()
        radius = context.dpToPx(16).toFloat()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.getColor(R.color.card_shadow_color).apply {
                outlineAmbientShadowColor = this
                outlineSpotShadowColor = this
            }
        }
    }
}
