/*
 * Shows an NPS slider with a rate button. It reports the chosen score through
 * OnSelectListenerTrigger only when the button is pressed, and moving the slider makes the button
 * visible.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.uicomponents.databinding.NpsRatingBinding
import com.b2w.utils.extensions.setVisible

class NpsRating @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    var binding = NpsRatingBinding.inflate(LayoutInflater.from(context), this, true)

    fun setListener(listener: OnSelectListenerTrigger) {
        // Captured locally so both listeners keep using this binding even if the var is later
        // reassigned.
        val binding = this.binding

        binding.btnRateNps.setOnClickListener {
            // The slider value is truncated to an Int, so 7.6 reports 7.
            listener.onRatingChanged(binding.sliderNps.value.toInt())
        }

        binding.sliderNps.addOnChangeListener { _, _, _ ->
            binding.btnRateNps.setVisible(true)
        }
    }

    interface OnSelectListenerTrigger {
        fun onRatingChanged(rating: Int)
    }
}
