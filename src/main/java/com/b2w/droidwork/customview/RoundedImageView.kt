package com.b2w.droidwork.customview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to a rectangle with rounded corners (8dp unless setCornerRadius says otherwise).
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cornerRadius: Float = 8 * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }

    /**
     * The radius is in pixels.
     */
    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        invalidateOutline()
    }
}
