/*
 * Draws a progress bar with a text label and a small tip that follow the progress point. Styling
 * comes from XML attributes read once in init, with DEFAULT_STYLE as the fallback, or from the
 * public properties, which write straight to the bound views. Setting progress moves a guideline
 * to the progress fraction. Above 80, it also mirrors the tip and moves the label so that it ends
 * at the tip instead of starting there.
 */
package com.b2w.uicomponents.summarypreview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.LabeledProgressLayoutBinding

/**
 * Progress above this value counts as the end range, where the tip is mirrored and the label ends
 * at the tip.
 */
private const val RANGE_OFFSET_END = 80
private const val TIP_HORIZONTAL_BIAS_START = 0f
private const val TIP_HORIZONTAL_BIAS_END = 1f
/**
 * Passed as defStyleRes with defStyleAttr 0, so its values apply wherever the XML does not set an
 * attribute.
 */
internal val DEFAULT_STYLE =
        com.b2w.uicomponents.R.style.ui_components_labeled_progress_bar

class LabeledProgressBar @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val binding = LabeledProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var labelMode: LabelMode = LabelMode.VISIBLE
        set(value) {
            field = value
            // INVISIBLE maps to GONE, so the label and tip take no space at all.
            val visibility = when (value) {
                LabelMode.INVISIBLE -> GONE
                else -> VISIBLE
            }
            binding.progressLabel.visibility = visibility
            binding.progressLabelTip.visibility = visibility
        }

    init {
        // Clipping is off on both this view and the binding root, so the label and tip can draw
        // outside their parent's bounds.
        clipToPadding = false
        clipChildren = false
        binding.root.run {
            clipToPadding = false
            clipChildren = false
        }
        // Attributes are read only when the view is inflated from XML, and an instance built in
        // code keeps the inflated layout as it is.
        if (attributeSet != null) {
            loadAttributes(attributeSet)
        }
    }

    val progressBarIndicatorColor: IntArray
        get() = binding.progressBar.indicatorColor

    var progressBarTrackColor: Int
        get() = binding.progressBar.trackColor
        set(@ColorInt value) {
            binding.progressBar.trackColor = value
        }

    var labelBackgroundColor: Int
        /**
         * Returns 0 when no tint has been set.
         */
        @ColorInt get() = binding.progressLabel.backgroundTintList?.defaultColor ?: 0
        set(value) {
            // The label background and the tip get the same tint, so they match.
            binding.progressLabel.backgroundTintList = ColorStateList.valueOf(value)
            binding.progressLabelTip.imageTintList = ColorStateList.valueOf(value)
        }

    var progressBarCornerRadius: Int
        get() = binding.progressBar.trackCornerRadius
        set(value) {
            binding.progressBar.trackCornerRadius = value
        }

    var progressBarThickness: Int
        get() = binding.progressBar.trackThickness
        set(value) {
            binding.progressBar.trackThickness = value
        }

    var labelTextSize: Float
        get() = binding.progressLabel.textSize
        set(value) {
            // The value is in pixels, the same unit the getter returns.
            binding.progressLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var labelTextColor: Int
        @ColorInt
        get() = binding.progressLabel.currentTextColor
        set(@ColorInt value) {
            binding.progressLabel.setTextColor(value)
        }

    var labelText: String
        get() = binding.progressLabel.text.toString()
        set(value) {
            binding.progressLabel.text = value
        }

    private fun loadAttributes(attributeSet: AttributeSet) {
        // Progress is read first, which also places the label and tip, and the remaining
        // attributes only restyle views.
        context.obtainStyledAttributes(
                attributeSet,
                R.styleable.LabeledProgressBar,
                0,
                DEFAULT_STYLE
        ).let { a ->
            progress = a.getInt(R.styleable.LabeledProgressBar_progress, 0)
            // Colors are applied only when the attribute is present, so any color, white included,
            // is honored.
            a.getColor(R.styleable.LabeledProgressBar_progressBarIndicatorColor, -1)
                    .run { if (a.hasValue(R.styleable.LabeledProgressBar_progressBarIndicatorColor)) setProgressBarColor(this) }
            a.getColor(R.styleable.LabeledProgressBar_progressBarTrackColor, -1)
                    .run { if (a.hasValue(R.styleable.LabeledProgressBar_progressBarTrackColor)) progressBarTrackColor = this }
            // Dimensions use -1 as the not-set marker, so only an explicit size replaces the
            // layout's value, and the corner radius below works the same way.
            a.getDimensionPixelSize(R.styleable.LabeledProgressBar_progressBarThickness, -1)
                    .run { if (this != -1) progressBarThickness = this }
            a.getDimensionPixelSize(R.styleable.LabeledProgressBar_progressBarCornerRadius, -1)
                    .run { if (this != -1) progressBarCornerRadius = this }
            // Sets the text even when the attribute is absent, in which case getString returns
            // null.
            binding.progressLabel.text = a.getString(R.styleable.LabeledProgressBar_labelText)
            a.getDimension(R.styleable.LabeledProgressBar_labelTextSize, -1f)
                    .run { if (this != -1f) labelTextSize = this }
            a.getColor(R.styleable.LabeledProgressBar_labelBackgroundColor, -1)
                    .run { if (a.hasValue(R.styleable.LabeledProgressBar_labelBackgroundColor)) labelBackgroundColor = this }
            a.getColor(R.styleable.LabeledProgressBar_labelTextColor, -1)
                    .run { if (a.hasValue(R.styleable.LabeledProgressBar_labelTextColor)) labelTextColor = this }
            // Defaults to VISIBLE, and because the result goes through fromValue, any unknown
            // value hides the label.
            val labelMode = a.getInt(R.styleable.LabeledProgressBar_labelMode, LabelMode.VISIBLE.value)
            // Qualified because the local val labelMode shadows the property.
            this@LabeledProgressBar.labelMode = LabelMode.fromValue(labelMode)
            a.recycle()
        }
    }

    var progress: Int
        get() = binding.progressBar.progress
        set(value) {
            // Values are capped at 100 here, and the lower end is left to the bar itself.
            binding.progressBar.progress = value.coerceAtMost(100)
            // Mirror the label tip once the progress reaches the end range of the bar
            val isRotated = binding.progressLabelTip.rotationY != 0f
            // rotatedAngle is null when the tip already faces the right way, so rotationY is
            // written only on a change. For example, going from 50 to 90 sets -180, going from 90
            // to 95 leaves it alone, and going back to 30 sets 0.
            val rotatedAngle = when {
                value <= RANGE_OFFSET_END && isRotated -> 0f
                value > RANGE_OFFSET_END && !isRotated -> -180f
                else -> null
            }
            rotatedAngle?.run { binding.progressLabelTip.rotationY = this }
            // Reads the capped progress back from the bar, so 75 gives a guideline at 0.75 and 150
            // gives 1.0.
            binding.progressGuideline.setGuidelinePercent(binding.progressBar.progress / 100f)
            // Up to 80, the label starts at the tip and may extend toward the parent's end. Beyond
            // 80, it spans from the parent's start and its end lines up with the tip's end. The
            // test uses the raw value, so 150 takes the second branch.
            binding.progressLabel.updateLayoutParams<ConstraintLayout.LayoutParams> {
                when {
                    value <= RANGE_OFFSET_END -> {
                        startToStart = binding.progressLabelTip.id
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        horizontalBias = TIP_HORIZONTAL_BIAS_START
                    }
                    else -> {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = binding.progressLabelTip.id
                        horizontalBias = TIP_HORIZONTAL_BIAS_END
                    }
                }
            }
        }

    /**
     * Passes every given color on to the indicator, and loadAttributes calls it with a single
     * color.
     */
    fun setProgressBarColor(@ColorInt vararg colors: Int) {
        binding.progressBar.setIndicatorColor(*colors)
    }

    /**
     * Label text is cleared separately because setting progress only moves the label and never
     * changes its text.
     */
    fun resetProgress() {
        progress = 0
        labelText = ""
    }
}
