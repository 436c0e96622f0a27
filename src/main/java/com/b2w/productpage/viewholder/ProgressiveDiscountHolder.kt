/*
 * Shows a progressive-discount alert. bind renders the alert message as HTML and wires the tooltip
 * icon to pass the alert's info text to a listener supplied by the caller. It also applies a fixed
 * background colour and icon tint from the ui components resources. unbind clears the tooltip
 * listener so a recycled view stops calling back into this model.
 */
package com.b2w.productpage.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.databinding.HolderProgressiveDiscountBinding
import com.b2w.productpage.model.product.Alert
import com.b2w.uicomponents.R
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.getCompatColorStateList
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class ProgressiveDiscountHolder :
    BaseBindingEpoxyModel<HolderProgressiveDiscountBinding>(HolderProgressiveDiscountBinding::inflate) {

    @EpoxyAttribute
    lateinit var progressiveDiscountAlert: Alert

    @EpoxyAttribute
    lateinit var progressiveDiscountTooltipClickListener: (View, String) -> Unit

    override fun bind(binding: HolderProgressiveDiscountBinding) {
        binding.progressiveDiscountMessage.setTextWithHtmlFormat(progressiveDiscountAlert.message)
        // Inside apply, this is the tooltip view, and it is passed as the listener's View
        // argument.
        binding.progressiveDiscountTooltip.apply {
            setSafeOnClickListener {
                // The listener is invoked only when the alert has info text, so a null info makes
                // the tap do nothing.
                progressiveDiscountAlert.info?.let { text ->
                    progressiveDiscountTooltipClickListener.invoke(this, text)
                }
            }
        }

        binding.progressiveDiscountContainer.setBackgroundResource(R.color.progressive_discount_background_v2)

        binding.progressiveDiscountTooltip.imageTintList =
            binding.progressiveDiscountTooltip.context.getCompatColorStateList(R.color.progressive_discount_text_v2)
    }

    override fun unbind(binding: HolderProgressiveDiscountBinding) {
        binding.progressiveDiscountTooltip.setOnClickListener(null)
    }
}
