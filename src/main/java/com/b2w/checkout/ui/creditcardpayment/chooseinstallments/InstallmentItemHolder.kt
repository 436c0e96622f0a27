/*
 * Epoxy model that draws one installment option as a row with a radio button, a description, an
 * interest label, the total and an optional discount. It reports a tap through
 * `onSelectInstallment`. Both `lateinit` properties must be assigned before `bind` runs. `Holder`
 * looks up the row's views by id in the layout from `getDefaultLayout`.
 */
package com.b2w.checkout.ui.creditcardpayment.chooseinstallments

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.RadioButton
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.creditcard.Installment
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible

abstract class InstallmentItemHolder : EpoxyModelWithHolder<InstallmentItemHolder.Holder>() {

    lateinit var installment: Installment
    lateinit var onSelectInstallment: (installment: Installment) -> Unit

    override fun bind(holder: Holder) {
        with(holder) {
            // Tapping the row checks the radio at once and then calls the callback. A tap on the
            // radio itself only calls the callback, because the button has already checked itself.
            clInstallmentItem.setOnClickListener {
                checkInstallmentRadioButton.isChecked = true
                onSelectInstallment(installment)
            }
            checkInstallmentRadioButton.apply {
                // On every bind the radio state is read from `installment.checked`. Whoever
                // handles the callback must update that flag, or a rebind will undo the tap.
                isChecked = installment.checked
                setOnClickListener {
                    onSelectInstallment(installment)
                }
            }

            // For example, quantity 3 and value "10,00" give "3x de 10,00".
            installmentDescription.text = "${installment.quantity}x de ${installment.value}"

            installmentInterest.text = when {
                hasInterest() -> installmentInterest.context.getString(R.string.with_interest, installment.interest)
                else -> installmentInterest.context.getString(R.string.interest_free)
            }

            installmentTotal.text = "total ${installment.total}"

            // Visibility is set in both branches, so a reused view that showed a discount before
            // gets hidden again.
            with(installmentDiscount) {
                if (installment.discount != null) {
                    setVisible(true)
                    setTextWithHtmlFormat(installment.discount!!)
                } else {
                    setVisible(false)
                }
            }
        }
    }

    /**
     * This is an exact string match. "0,00" selects the interest-free label, and every other
     * string selects the with-interest label.
     */
    private fun hasInterest() = installment.interest != "0,00"

    override fun getDefaultLayout(): Int = R.layout.installment_item_holder

    inner class Holder : BaseEpoxyHolder() {
        val clInstallmentItem: ConstraintLayout by bind(R.id.clInstallmentItem)
        val checkInstallmentRadioButton: RadioButton by bind(R.id.bt_check_installment_item_holder)
        val installmentDescription: TextView by bind(R.id.description_installment_item_holder)
        val installmentInterest: TextView by bind(R.id.interest_installment_item_holder)
        val installmentTotal: TextView by bind(R.id.total_installment_item_holder)
        val installmentDiscount: TextView by bind(R.id.discount_installment_item_holder)
    }
}
