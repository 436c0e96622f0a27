/*
 * Epoxy model for one installment row that fills the radio state, description, interest, total and
 * optional discount from the Installment, and sends row taps to the selection callback. Both
 * attributes are lateinit and must be set before bind runs.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.chooseinstallments.ui

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setTextWithHtmlFormat
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment
import io.galvidor.checkout.databinding.InstallmentItemHolderBinding
import io.galvidor.red.utils.getREDString
import io.galvidor.red.utils.getREDText

@EpoxyModelClass
abstract class InstallmentItemHolder : BindingEpoxyModel<InstallmentItemHolderBinding>(
    InstallmentItemHolderBinding::inflate
) {

    @EpoxyAttribute
    lateinit var installment: Installment

    @EpoxyAttribute
    lateinit var onSelectInstallment: ((installment: Installment) -> Unit)

    override fun bind(binding: InstallmentItemHolderBinding) {
        // The whole row is the tap target, and the listener is set again on every bind, so a
        // recycled view reports the installment currently bound to it.
        binding.root.setOnClickListener {
            onSelectInstallment.invoke(installment)
        }

        // The checked state comes from the data; tapping only invokes the callback.
        binding.radioButton.isChecked = installment.checked

        binding.description.text = binding.root.context.getString(
            R.string.checkout_installment_item_description,
            installment.quantity,
            installment.value
        )

        binding.interest.text = binding.root.context.run {
            // For example, an interest of "1,99" fills the rate string with that value, while
            // "0,00" shows the interest-free text.
            if (hasInterest()) getREDString(R.string.checkout_installment_item_interest_rate, installment.interest)
            else getREDText(R.string.checkout_installment_item_interest_free)
        }

        binding.totalAmount.text = binding.root.context.getREDString(
            R.string.checkout_installment_item_total_amount, installment.total)

        binding.discount.apply {
            // The discount view is hidden when the installment has no discount and shown
            // otherwise.
            visibility = if (installment.discount == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setTextWithHtmlFormat(installment.discount)
        }
    }

    // An interest value of "0,00" marks an interest-free installment
    private fun hasInterest() = installment.interest != "0,00"
}
