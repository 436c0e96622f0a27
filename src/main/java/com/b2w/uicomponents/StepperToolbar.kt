/*
 * Toolbar with three step labels and a progress indicator; setProgress moves the indicator and
 * colours as enabled the one label whose third of 0..100 holds the value.
 */
package com.b2w.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.b2w.uicomponents.databinding.StepperToolbarBinding

class StepperToolbar(context: Context, attributes: AttributeSet) : Toolbar(context, attributes) {
    private val styledAttributes: TypedArray =
        context.theme.obtainStyledAttributes(attributes, R.styleable.StepperToolbar, 0, 0)
    /**
     * Property initializers run before init, so both the attributes and the inflated views exist
     * when setSteps reads them.
     */
    private val binding = StepperToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setSteps()
        // Recycled only after setSteps, the sole reader of the array.
        styledAttributes.recycle()
    }

    private fun setSteps() {
        val steps = styledAttributes.getTextArray(R.styleable.StepperToolbar_steps)
        // With fewer than three entries the labels keep their layout text.
        if (steps != null && steps.size >= 3) {
            binding.step1.text = steps[0]
            binding.step2.text = steps[1]
            binding.step3.text = steps[2]
        }
    }

    fun setProgress(progress: Int) {
        binding.toolbarStepsLpi.setProgressCompat(progress, true)
        // For example 50 colours only step2 as enabled; a value outside 0..100 leaves all three
        // disabled.
        setStepEnabled(binding.step1, progress in 0..33)
        setStepEnabled(binding.step2, progress in 34..66)
        setStepEnabled(binding.step3, progress in 67..100)
    }

    private fun setStepEnabled(step: TextView, isEnabled: Boolean) {
        step.setTextColor(
            ContextCompat.getColor(
                context, if (isEnabled) R.color.stepper_toolbar_text_enabled
                else R.color.stepper_toolbar_text_disabled
            )
        )
    }
}
