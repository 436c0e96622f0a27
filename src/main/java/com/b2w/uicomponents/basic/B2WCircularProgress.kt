/*
 * Draws a ring-shaped progress indicator: a full background circle with a progress arc on top,
 * both starting at the top of the view. Styled attributes set stroke width, colours, round caps,
 * mirroring and a starting progress when the view is built. onSizeChanged then sizes the rectangle
 * that onDraw needs. setProgress turns a 0–100 progress into degrees and animates the shared angle
 * field from its current value; each frame stores the new angle and invalidates, so onDraw
 * repaints.
 */
package com.b2w.uicomponents.basic

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.b2w.uicomponents.R
import kotlin.math.min

class B2WCircularProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val rect = RectF()
    private var diameter: Float = 0f
    private var angle: Float = 0f
    private var animator: ValueAnimator? = null

    companion object {
        const val MAX_PROGRESS = 100f
        private const val MAX_ANGLE = 360f
        private const val ANGLE_TO_ROTATE_PROGRESS = 180f
        /**
         * In drawArc, -90 degrees is 12 o'clock, so both arcs start at the top and sweep
         * clockwise.
         */
        private const val START_ANGLE = -90f
    }

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CircularProgressView,
            0,
            0
        )

        with(attributes) {
            setProgressWidth(
                getDimensionPixelSize(
                    R.styleable.CircularProgressView_circularProgress_size,
                    context.resources.getDimensionPixelSize(R.dimen.circular_progress_default_size)
                ).toFloat()
            )
            progressPaint.color = getColor(
                R.styleable.CircularProgressView_circularProgress_color,
                ContextCompat.getColor(context, R.color.white)
            )
            backgroundPaint.color = getColor(
                R.styleable.CircularProgressView_circularProgress_bgColor,
                ContextCompat.getColor(context, R.color.circular_progress_default_bg_color)
            )
            setRounded(getBoolean(R.styleable.CircularProgressView_circularProgress_rounded, false))
            setReverse(getBoolean(R.styleable.CircularProgressView_circularProgress_reverse, false))

            val initialAngle = getFloat(R.styleable.CircularProgressView_circularProgress_initialProgress, 0f)

            // Sets the angle directly, without animation, so the first draw already shows the
            // styled progress.
            setInitialAngle(initialAngle)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Background is drawn first so the progress arc paints over it.
        drawCircle(MAX_ANGLE, canvas, backgroundPaint)
        drawCircle(angle, canvas, progressPaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The smaller side sets the diameter so the circle fits, with the rectangle anchored at
        // the top-left corner.
        diameter = min(width, height).toFloat()
        updateRect()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Float)?.let {
            angle = it
            this.invalidate()
        }
    }

    private fun setInitialAngle(progress: Float) {
        angle = calculateAngle(progress)
    }

    private fun updateRect() {
        // Insets by the full stroke width; e.g. a 100 px view with a 10 px stroke gets the
        // rectangle 10..90.
        val inset = backgroundPaint.strokeWidth
        rect.set(inset, inset, diameter - inset, diameter - inset)
    }

    private fun drawCircle(angle: Float, canvas: Canvas, paint: Paint) {
        canvas.drawArc(rect, START_ANGLE, angle, false, paint)
    }

    private fun setProgressWidth(width: Float) {
        progressPaint.strokeWidth = width
        backgroundPaint.strokeWidth = width
    }

    private fun setRounded(rounded: Boolean) {
        // Only the progress arc gets round caps, since the background is a closed ring.
        progressPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
    }

    private fun setReverse(reverse: Boolean) {
        // A 180-degree turn around the Y axis mirrors the view, so the arc grows counterclockwise.
        rotationY = if (reverse) ANGLE_TO_ROTATE_PROGRESS else 0f
    }

    private fun createValueAnimator(newAngle: Float) {
        ValueAnimator.ofFloat(angle, newAngle)
            .apply {
                duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                interpolator = LinearInterpolator()
                addUpdateListener(this@B2WCircularProgress)
            }.also {
                animator = it
            }
    }

    fun setProgress(progress: Float) {
        // Cancelling first stops the old animation from writing angle; the new one starts from the
        // angle reached so far, so an interrupted animation carries on from there.
        animator?.cancel()
        createValueAnimator(calculateAngle(progress))
        animator?.start()
    }

    /**
     * Linear map at 3.6 degrees per unit, e.g. progress 25 gives 90 degrees; values outside 0..100
     * are not clamped.
     */
    private fun calculateAngle(progress: Float) = (MAX_ANGLE / MAX_PROGRESS) * progress
}
