package com.b2w.uicomponents.richtext.spans

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet list mark: a filled dot in the text colour, centred on the first line of the paragraph,
 * with the text indented past it. Unlike the platform BulletSpan, the dot radius is set here on
 * every API level.
 */
class ImprovedBulletSpan : LeadingMarginSpan {

    private val density = Resources.getSystem().displayMetrics.density
    private val bulletRadius = BULLET_RADIUS_DP * density
    private val gapWidth = (GAP_WIDTH_DP * density).toInt()

    override fun getLeadingMargin(first: Boolean): Int = (2 * bulletRadius).toInt() + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the line where this span starts gets the dot; wrapped lines stay indented only.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        val cx = x + dir * bulletRadius
        val cy = (top + bottom) / 2f
        canvas.drawCircle(cx, cy, bulletRadius, paint)
        paint.style = style
    }

    private companion object {
        const val BULLET_RADIUS_DP = 2.5f
        const val GAP_WIDTH_DP = 8f
    }
}
