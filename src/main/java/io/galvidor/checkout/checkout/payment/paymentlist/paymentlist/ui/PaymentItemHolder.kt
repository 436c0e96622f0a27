/*
 * Binds one payment option to a card from the payment_item_holder layout for an Epoxy list. The
 * generated PaymentItemHolder_ receives the option, the click callbacks and the arrow flag as
 * attributes. bind reads these to choose which view group shows, set the badge, place the discount
 * text and wire the clicks. CheckoutConfigHelper flags are read again on every bind, so each bind
 * uses their current values.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.databinding.PaymentItemHolderBinding
import io.galvidor.red.models.DialogData

@EpoxyModelClass(layout = R.layout.payment_item_holder)
abstract class PaymentItemHolder : BindingEpoxyModel<PaymentItemHolderBinding>(PaymentItemHolderBinding::inflate) {

    /**
     * Read throughout bind. Because it is lateinit, bind throws if it was never set.
     */
    @EpoxyAttribute
    lateinit var option: Option

    @EpoxyAttribute
    lateinit var onPaymentClick: () -> Unit

    /**
     * When this is null, taps on the additional info text do nothing.
     */
    @EpoxyAttribute
    var onAdditionalInfoClick: ((dialog: DialogData) -> Unit)? = null

    @EpoxyAttribute
    var hideImagePaymentNext: Boolean = false

    /**
     * The group choice is exclusive. With the flag on and a WALLET id, only groupAmePaymentType
     * shows. In every other case the default group shows, with its icon and name.
     */
    override fun bind(binding: PaymentItemHolderBinding) {
        if (showNewAmePaymentOption()) {
            binding.groupDefaultPaymentType.setVisible(false)
            binding.groupAmePaymentType.setVisible(true)
        } else {
            binding.groupAmePaymentType.setVisible(false)
            binding.groupDefaultPaymentType.setVisible(true)
            binding.imagePaymentIcon.load(getIcon())
            binding.textPaymentItemHolder.text = option.name
        }
        binding.tvImmediateApproval.visibility =
            if (isPixAndPriority()) View.VISIBLE else View.GONE

        setupDiscountText(binding)
        binding.cvPaymentOption.setOnClickListener {
            onPaymentClick()
        }
        binding.imagePaymentNext.setVisible(!hideImagePaymentNext)
        option.additionalInfo?.let { additionalInfo ->
            binding.tvAdditionalInfo.apply {
                setTextWithHtmlFormat(additionalInfo)
                // Clears any listener left from an earlier bind of this recycled view.
                setOnClickListener(null)
                // Without a dialog, taps on the text reach the card again.
                isClickable = false
                // Only an option that has a dialog gets a listener, and that listener passes the
                // dialog to onAdditionalInfoClick.
                option.additionalInfoDialog?.let { dialog ->
                    setOnClickListener {
                        onAdditionalInfoClick?.invoke(dialog)
                    }
                }
            }
        }
        binding.tvAdditionalInfo.isVisible = option.additionalInfo != null
    }

    private fun showNewAmePaymentOption(): Boolean {
        return CheckoutConfigHelper.SHOW_NEW_AME_PAYMENT_OPTION
            && option.id == PaymentType.WALLET
    }

    private fun isPixAndPriority() = CheckoutConfigHelper.pixImmediateApprovalBadgeEnabled && option.id == PaymentType.PIX

    private fun setupDiscountText(binding: PaymentItemHolderBinding) {
        // When this flag is on, the discount text goes to the bottom view; otherwise it goes to
        // the top one. The unused view is always hidden. The used one is also hidden when the text
        // is null or blank.
        if (CheckoutConfigHelper.pixTopPriorityEnabled) {
            binding.textPaymentItemDiscount.isVisible = false
            binding.textPaymentItemDiscountBottom.setTextWithHtmlFormat(option.text)
            binding.textPaymentItemDiscountBottom.isVisible = !option.text.isNullOrBlank()
        } else {
            binding.textPaymentItemDiscountBottom.isVisible = false
            binding.textPaymentItemDiscount.setTextWithHtmlFormat(option.text)
            binding.textPaymentItemDiscount.isVisible = !option.text.isNullOrBlank()
        }
    }

    /**
     * Precedence runs from the option's own icon, to the credit card drawable for CARTAO_VISA, to
     * the icon tied to the option's type. Example: an option with no icon and id CARTAO_VISA gets
     * R.drawable.ic_credit_card.
     */
    private fun getIcon() = when {
        option.icon != null -> option.icon!!.iconResource
        option.id == PaymentType.CARTAO_VISA -> R.drawable.ic_credit_card
        else -> option.id.iconResource
    }
}
