/*
 * Shows a card whose front and back faces are switched by moving the layout root between a default
 * and a flipped state. The CVV is truncated and then padded with a placeholder character to
 * cvvMaxLength. It is always written to the back and copied to the front only while
 * showFrontCardCvv is true. Disabling flipping moves the CVV onto the front and forces the front
 * state.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.LayoutFlippableCreditCardBinding

private const val CVV_PLACEHOLDER_CHAR_DEFAULT = '*'

class FlippableCreditCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val binding = LayoutFlippableCreditCardBinding.inflate(LayoutInflater.from(context), this, true)

    var showFrontCardCvv: Boolean = true
        set(value) {
            field = value
            // cvvText stays null until invalidateCvvText first runs, so turning this on early
            // leaves the front without a CVV.
            binding.creditCardFront.cvv = if (value) cvvText else null
        }

    var cvvMaxLength: Int = 0
        set(value) {
            field = value
            // Re-assigning cvv reapplies truncation and padding at the new length; for example,
            // "1234" with a length of 3 becomes "123".
            cvv = cvv
        }

    var cvvPlaceholderChar = CVV_PLACEHOLDER_CHAR_DEFAULT
        set(value) {
            field = value
            invalidateCvvText()
        }

    var cvv: String = ""
        set(value) {
            // Example: with a max of 4 and placeholder '*', "12" gives a displayed cvvText of
            // "12**".
            field = value.take(cvvMaxLength)
            invalidateCvvText()
        }

    var isFlipEnabled: Boolean = true
        set(value) {
            field = value
            // Flipping and front CVV are inverse: while flipping is enabled the CVV is only on the
            // back.
            showFrontCardCvv = !value
            if (!value) {
                flipFront()
            }
        }

    val front: CreditCardView get() = binding.creditCardFront

    private var cvvText: String? = null

    fun flipFront() {
        binding.root.transitionToState(R.id.credit_card_default_state)
    }

    fun flipBack() {
        // flipFront always runs, but flipBack is ignored while flipping is disabled.
        if (isFlipEnabled) binding.root.transitionToState(R.id.credit_card_flipped_state)
    }

    private fun invalidateCvvText() {
        cvvText = cvv.padEnd(cvvMaxLength, cvvPlaceholderChar)
        binding.creditCardBack.cardBackCvv.setText(cvvText)
        if (showFrontCardCvv) binding.creditCardFront.cvv = cvvText
    }

    init {
        val attrs = R.styleable.FlippableCreditCardView
        context.obtainStyledAttributes(attributeSet, attrs, 0, 0).apply {
            // The length is set first so that the placeholder assignment pads to the configured
            // length; isFlipEnabled comes last and, when true, clears the front CVV.
            cvvMaxLength = getInt(
                R.styleable.FlippableCreditCardView_cvvLength,
                resources.getInteger(R.integer.credit_card_cvv_max_length)
            )
            // Only the attribute's first character is used; a missing or empty string falls back
            // to '*'.
            cvvPlaceholderChar = getString(R.styleable.FlippableCreditCardView_cvvPlaceholderChar)
                ?.getOrNull(0) ?: CVV_PLACEHOLDER_CHAR_DEFAULT
            isFlipEnabled = getBoolean(R.styleable.FlippableCreditCardView_enableFlip, true)
            recycle()
        }
    }

}
