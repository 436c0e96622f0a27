/*
 * Bottom bar holding a price, a go-to-cart button and a terms line whose end is a tappable link.
 * Setting price is the entry point: it formats the price text, and only when the price crosses
 * between zero and positive does animateState toggle the price and divider and animate the button
 * width and terms height together. The terms text is rebuilt whenever its listener changes so the
 * link color matches whether a listener is present.
 */
package com.b2w.productpage.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.ValueAnimator
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.b2w.dto.model.Money
import com.b2w.productpage.R
import com.b2w.productpage.databinding.PriceBottomBarBinding
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.getThemeColor

class PriceBottomBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : LinearLayout(context, attributeSet) {

    companion object {
        const val ANIMATION_DURATION = 300L
    }

    val binding = PriceBottomBarBinding.inflate(LayoutInflater.from(context), this)

    private var hasPrice = false
    private var termsAndConditionsClickListener: OnClickListener? = null

    /**
     * Example: 0 to 49.9 formats the text and animates open; 49.9 to 59.9 only updates the text;
     * 59.9 to 0 keeps the old text but hides it and animates closed. The field is assigned before
     * setHasPrice because animateState reads price.
     */
    var price = 0f
        set(value) {
            if (field != value) {
                field = value
                updatePrice()
            }
            setHasPrice(value > 0.0f)
        }

    var isLoading: Boolean
        get() = binding.button.isLoading
        set(value) {
            binding.button.isLoading = value
        }

    /**
     * One interpolator shared by both animators.
     */
    private val interpolator = AccelerateDecelerateInterpolator()

    init {
        clipToPadding = false
        orientation =  VERTICAL
        setupTermsAndConditionsButtonText()
        elevation = 2.getDp().toFloat()
    }

    private fun setHasPrice(value: Boolean) {
        // Only a change between having and not having a price starts the animations, so repeated
        // prices never restart them.
        if (value != hasPrice) {
            hasPrice = value
            animateState()
        }
    }

    fun setTermsAndConditionsClickListener(listener: OnClickListener?) {
        termsAndConditionsClickListener = listener
        // Rebuilding the text is what lets the link gain or drop the primary color, which
        // updateDrawState decides from this listener.
        setupTermsAndConditionsButtonText()
    }

    fun setGoToCartClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    private fun setupTermsAndConditionsButtonText() {
        val prefix = context.getString(R.string.product_page_terms_and_conditions_prefix)
        val suffix = context.getString(R.string.product_page_terms_and_conditions)
        val spannable = SpannableString("$prefix $suffix")
        val spanStart = spannable.indexOf(suffix)
        val spanEnd = spanStart + suffix.length

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Forwards the tap with the terms TextView as the clicked view.
                termsAndConditionsClickListener?.onClick(binding.termsAndConditionsBtn)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Only highlight the link when a listener is set
                if (termsAndConditionsClickListener != null) {
                    ds.color = context.getThemeColor(R.attr.colorPrimary)
                }
                ds.isUnderlineText = false
            }
        }, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.termsAndConditionsBtn.text = spannable
        // ClickableSpan taps reach onClick only when the TextView has LinkMovementMethod.
        binding.termsAndConditionsBtn.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updatePrice() {
        // A zero or negative price leaves the last shown text in place; animateState hides the
        // view instead.
        if (price > 0f) {
            binding.priceText.text = Money.formatDecimal(price)
        }
    }

    private fun animateState() {
        val show = price > 0f
        binding.priceText.isVisible = show
        binding.divider.isVisible = show

        animateButton()
        animateTermsAndConditions()
    }

    private fun animateButton() {
        val show = price > 0f
        // Targets 140 dp when a price shows, else the bar's width minus 16 dp on each side; if
        // relativeBottomBar is 1080 px wide and 16.getDp() is 48, the button goes to 1080 - 96 =
        // 984 px.
        ValueAnimator
                .ofInt(binding.button.width, if (show) 140.getDp() else binding.relativeBottomBar.width - 16.getDp() * 2)
                .apply {
                    duration = ANIMATION_DURATION
                    interpolator = this@PriceBottomBar.interpolator
                    addUpdateListener {
                        // Width is written into layout params on every frame, so each tick
                        // requests a new layout.
                        binding.button.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = it.animatedValue as Int
                        }
                    }
                }.start()
    }

    private fun animateTermsAndConditions() {
        val startTermsHeight = binding.termsAndConditionsBtn.height
        // Measure the full text height at the current width to expand to
        val endTermsHeight = if (hasPrice) binding.termsAndConditionsBtn.apply {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        }.measuredHeight else 0

        // Starts from the current height, so a reversal mid-way continues from there; the end is 0
        // once the price is gone.
        ValueAnimator.ofInt(startTermsHeight, endTermsHeight).apply {
            duration = ANIMATION_DURATION
            interpolator = this@PriceBottomBar.interpolator
            addUpdateListener {
                binding.termsAndConditionsBtn.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = it.animatedValue as Int
                }
            }
        }.start()
    }

}
