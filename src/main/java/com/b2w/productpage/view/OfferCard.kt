/*
 * Shows one offer as a Material card, writing price, interest, freight, alert and a seller footer
 * into the inflated layout. Selection raises the card and draws a border: setCardSelected animates
 * translationZ, drives the stroke width from that animator's update callback, then sets the final
 * width in the end action. cardSelected records only the last requested state; the visible shadow
 * and border come from the animator.
 */
package com.b2w.productpage.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.b2w.productpage.R
import com.b2w.productpage.databinding.LayoutOfferCardBinding
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.getThemeColor
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.google.android.material.card.MaterialCardView

class OfferCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : MaterialCardView(context, attributeSet) {

    companion object {
        private const val ANIMATION_DURATION_MS = 150L
        private const val SELECTED_STROKE_WIDTH = 1
        private const val SELECTED_ELEVATION = 6
        private const val UNSELECTED_ELEVATION = 2
    }

    /**
     * Inflated straight into this card with the card as parent, so the layout's views become the
     * card's own children.
     */
    private val binding = LayoutOfferCardBinding.inflate(LayoutInflater.from(context), this)

    private var cardSelected = false

    /**
     * Setting this always animates; call setCardSelected directly to change state without
     * animation.
     */
    var isCardSelected: Boolean
        get() = cardSelected
        set(value) {
            setCardSelected(value, true)
        }

    init {
        strokeColor = context.getThemeColor(R.attr.colorPrimary)
        radius = 16.getDp().toFloat()
        rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
        clipToPadding = false
        elevation = UNSELECTED_ELEVATION.getDp().toFloat()
    }

    fun setCardSelected(selected: Boolean, animate: Boolean = false) {
        val newElevation = if (selected) SELECTED_ELEVATION else UNSELECTED_ELEVATION
        // Starting from the current width, not from 0 or the target, lets a call made
        // mid-animation carry on from wherever the border is.
        val startStrokeWidth = strokeWidth
        val newStrokeWidth = if (selected) SELECTED_STROKE_WIDTH.getDp() else 0
        val deltaStrokeWidth = newStrokeWidth - startStrokeWidth
        // With animate false the duration is 0, so the change lands at once; the update listener
        // below still divides by the constant, never by this 0.
        val animationDuration = if (animate) ANIMATION_DURATION_MS else 0L

        cardSelected = selected

        animate()
            .setDuration(animationDuration)
            .translationZ(newElevation.getDp().toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setUpdateListener { animation: ValueAnimator ->
                // Stroke width follows the elevation animation linearly over its play time
                val playTime = animation.currentPlayTime
                // Integer math over Long: going from 0 to a stroke of 3 px, at 75 ms this gives 0
                // + 3 * 75 / 150 = 1 px.
                strokeWidth = (startStrokeWidth + deltaStrokeWidth * playTime / ANIMATION_DURATION_MS).toInt()
            }
            .withEndAction {
                // Sets the exact target width regardless of where the last update tick left it.
                strokeWidth = newStrokeWidth
            }
            .start()
    }

    fun setFooter(image: String?, soldBy: String, deliveredBy: String? = null) {
        binding.sellerImage.load(image)

        // The same-seller text is used when no separate deliverer is given or when it matches
        // soldBy ignoring case.
        val footerText = if (deliveredBy.isNullOrEmpty() || deliveredBy.equals(soldBy, true)) {
            context.getString(R.string.product_page_more_offers_same_seller_footer, soldBy)
        } else {
            context.getString(R.string.product_page_more_offers_different_seller_footer, soldBy, deliveredBy)
        }

        val spannable = SpannableString(footerText)
        spannable.setBrandSpan(soldBy)
        if (deliveredBy != null) {
            spannable.setBrandSpan(deliveredBy)
        }

        binding.sellerText.text = spannable
    }

    private fun SpannableString.setBrandSpan(brand: String) {
        // indexOf is case-sensitive and takes only the first match, so a brand missing from the
        // text is left unstyled and a repeated one is styled once.
        val spanStart = indexOf(brand)
        if (spanStart < 0) return
        val spanEnd = spanStart + brand.length
        // EXCLUSIVE_EXCLUSIVE keeps the color and bold from spreading to text inserted at either
        // edge of the brand.
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.product_page_more_offers_brand_text)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    var priceText: CharSequence
        get() = binding.priceText.text
        set(value) {
            binding.priceText.text = value
        }

    var interestText: CharSequence
        get() = binding.interestText.text
        set(value) {
            binding.interestText.text = value
        }

    var isMainOffer: Boolean
        get() = binding.badge.isVisible
        set(value) {
            binding.badge.isVisible = value
        }

    var freightText: String?
        get() = binding.freightText.text.toString()
        set(value) {
            // A null or empty value hides the whole freight row, not just its text.
            binding.freightLayer.isVisible = !value.isNullOrEmpty()
            binding.freightText.setTextWithHtmlFormat(value)
        }

    /**
     * Reads back the view's text, so after setting null the getter gives an empty string rather
     * than null.
     */
    var alertText: String?
        get() = binding.alertText.text.toString()
        set(value) {
            binding.alert.isVisible = !value.isNullOrEmpty()
            binding.alertText.text = value
        }
}
