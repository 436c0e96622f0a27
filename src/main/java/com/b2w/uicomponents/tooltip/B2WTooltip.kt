package com.b2w.uicomponents.tooltip

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * A text bubble shown over the screen next to an anchor view, built with chained calls and shown
 * with [show]:
 * `B2WTooltip.on(activity, anchor.rootView, anchor).position(B2WTooltip.Position.TOP).text("…").show()`.
 * The bubble is laid on the root view; the left and right margins keep it off the root's edges
 * and the margin on the anchor's side is the gap between the two.
 */
class B2WTooltip private constructor(
    private val activity: Activity,
    private val rootView: View,
    private val anchor: View
) {

    enum class Position { TOP }

    private var autoHide = false
    private var autoHideDuration = 0
    private var clickToHide = false
    private var position = Position.TOP
    @ColorInt private var textColor = Color.WHITE
    @ColorInt private var color = Color.BLACK
    private var marginLeft = 0
    private var marginTop = 0
    private var marginRight = 0
    private var marginBottom = 0
    private var text: CharSequence = ""
    private var textSizeUnit = TypedValue.COMPLEX_UNIT_SP
    private var textSize = DEFAULT_TEXT_SIZE_SP

    /**
     * With [autoHide], the bubble goes away by itself [duration] milliseconds after it shows.
     */
    fun autoHide(autoHide: Boolean, duration: Int) = apply {
        this.autoHide = autoHide
        autoHideDuration = duration
    }

    /**
     * With [clickToHide], a tap on the bubble hides it.
     */
    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }

    fun position(position: Position) = apply { this.position = position }

    fun textColor(@ColorInt textColor: Int) = apply { this.textColor = textColor }

    /**
     * The bubble's background colour.
     */
    fun color(@ColorInt color: Int) = apply { this.color = color }

    /**
     * Margins in pixels.
     */
    fun margin(left: Int, top: Int, right: Int, bottom: Int) = apply {
        marginLeft = left
        marginTop = top
        marginRight = right
        marginBottom = bottom
    }

    fun text(text: String) = apply { this.text = text }

    /**
     * [unit] is one of the TypedValue.COMPLEX_UNIT_* units.
     */
    fun textSize(unit: Int, textSize: Float) = apply {
        textSizeUnit = unit
        this.textSize = textSize
    }

    fun show() {
        val root = rootView as? ViewGroup ?: activity.window.decorView as ViewGroup
        val density = root.resources.displayMetrics.density
        val bubble = TextView(root.context).apply {
            text = this@B2WTooltip.text
            setTextColor(textColor)
            setTextSize(textSizeUnit, textSize)
            val padding = (PADDING_DP * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = CORNER_RADIUS_DP * density
            }
            elevation = ELEVATION_DP * density
        }

        val maxWidth = (root.width - marginLeft - marginRight).coerceAtLeast(0)
        bubble.measure(
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val anchorLocation = IntArray(2).also { anchor.getLocationInWindow(it) }
        val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
        val anchorLeft = anchorLocation[0] - rootLocation[0]
        val anchorTop = anchorLocation[1] - rootLocation[1]
        // Centred on the anchor, then pushed back inside the left and right margins.
        val left = (anchorLeft + anchor.width / 2 - bubble.measuredWidth / 2)
            .coerceAtMost(root.width - marginRight - bubble.measuredWidth)
            .coerceAtLeast(marginLeft)
        val top = when (position) {
            Position.TOP -> (anchorTop - bubble.measuredHeight - marginBottom).coerceAtLeast(marginTop)
        }

        root.addView(
            bubble,
            FrameLayout.LayoutParams(
                bubble.measuredWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.LEFT
            ).apply {
                leftMargin = left
                topMargin = top
            }
        )
        val hide = Runnable { root.removeView(bubble) }
        if (clickToHide) bubble.setOnClickListener { hide.run() }
        if (autoHide) bubble.postDelayed(hide, autoHideDuration.toLong())
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE_SP = 14f
        private const val PADDING_DP = 12
        private const val CORNER_RADIUS_DP = 8f
        private const val ELEVATION_DP = 8f

        /**
         * Starts a tooltip for [view], shown on [rootView] (its window's root) in [activity].
         */
        @JvmStatic
        fun on(activity: Activity, rootView: View, view: View) = B2WTooltip(activity, rootView, view)
    }
}
