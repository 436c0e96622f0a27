/*
 * Epoxy model that binds one payment option row. It shows the option's name, optional discount
 * text, icon and checked state, and shows an overlay for disabled options. Taps on the row and on
 * the check control both call the same onPaymentClick callback.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.databinding.PaymentItemHolderV2Binding

@EpoxyModelClass
abstract class PaymentItemHolderV2 : BindingEpoxyModel<PaymentItemHolderV2Binding>(
    PaymentItemHolderV2Binding::inflate
) {

    @EpoxyAttribute
    lateinit var onPaymentClick: () -> Unit

    @EpoxyAttribute
    lateinit var option: Option

    @EpoxyAttribute
    var overrideWithGenericCreditCardIcon = false

    @EpoxyAttribute
    var selected: Boolean = false

    override fun bind(binding: PaymentItemHolderV2Binding) {
        binding.apply {
            // The overlay shows only for disabled options, and its click listener is cleared on
            // each bind.
            disabledOverlay.setVisible(!option.enabled)
            disabledOverlay.setOnClickListener(null)
            imagePaymentIcon.load(getIcon())
            imagePaymentNext.isChecked = selected
            imagePaymentNext.setOnClickListener {
                onPaymentClick()
            }
            textPaymentItemHolder.text = option.name
            option.text.apply {
                textPaymentItemDiscount.setTextWithHtmlFormat(this)
                // Null or blank text hides the discount line.
                textPaymentItemDiscount.setVisible(!this.isNullOrBlank())
            }
            constraintPaymentHolder.setOnClickListener {
                onPaymentClick()
            }
        }
    }

    /**
     * Icon order: the generic credit-card drawable when overridden, else the option's own icon,
     * else the resource from paymentOptionId, or from id when that is null.
     */
    private fun getIcon(): Int =
        if (overrideWithGenericCreditCardIcon) {
            R.drawable.ic_credit_card
        } else {
            option.icon?.let {
                // This return leaves getIcon itself, not just the let block, so the id fallback
                // below is skipped.
                return it.iconResource
            }
            val paymentIcon = option.paymentOptionId ?: option.id
            paymentIcon.iconResource
        }
}
