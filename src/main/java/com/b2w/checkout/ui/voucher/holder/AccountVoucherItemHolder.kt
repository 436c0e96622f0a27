/*
 * Epoxy model that renders one voucher from the user's account as a list row, with its name,
 * expiration date, code, total, remaining balance and one button that either applies or removes
 * the voucher. Epoxy sets the annotated attributes and then calls bind, which fills the header
 * views itself and hands the nested voucherInfo views to setupValueFields and setupButton. Both
 * helpers read voucherIsApplied, so the struck-through price and the button mode always agree.
 */
package com.b2w.checkout.ui.voucher.holder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.databinding.AccountVoucherListItemBinding
import com.b2w.checkout.databinding.VoucherListItemBinding
import com.b2w.checkout.utils.ViewBindingEpoxyHolder
import com.b2w.checkout.utils.applyStrikeThrough
import com.b2w.checkout.utils.removeStrikeThrough
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

abstract class AccountVoucherItemHolder : EpoxyModelWithHolder<AccountVoucherItemHolder.Holder>() {

    @EpoxyAttribute
    var stateIsLoading: Boolean = false

    @EpoxyAttribute
    var voucherIsApplied: Boolean = false

    /**
     * Every lateinit attribute must be assigned before bind runs, because bind reads all of them
     * and Kotlin throws on reading an unset lateinit property.
     */
    @EpoxyAttribute
    lateinit var totalAmount: String

    @EpoxyAttribute
    lateinit var remainingAmount: String

    @EpoxyAttribute
    lateinit var number: String

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var expirationDate: String

    @EpoxyAttribute
    lateinit var onApplyVoucher: () -> Unit

    @EpoxyAttribute
    lateinit var onRemoveVoucher: () -> Unit

    override fun bind(holder: Holder) {
        with(holder.viewBinding) {
            // Name and Expiration Date
            voucherName.text = name
            voucherExpirationDate.text =
                voucherExpirationDate.resources.getString(
                    R.string.checkout_account_vouchers_expiration_date,
                    expirationDate
                )

            // Header Group
            groupHeader.setVisible(name.isNotBlank() || expirationDate.isNotBlank())

            with(holder.viewBinding.voucherInfo) {
                // Voucher Code
                voucherCode.text = number

                // Value fields
                setupValueFields(this)

                // Button state
                setupButton(btRemoveVoucher)
            }
        }
    }

    private fun setupValueFields(listItemBinding: VoucherListItemBinding) {
        with(listItemBinding) {
            voucherPrice.text = totalAmount
            // An applied voucher shows its total struck through; the else branch is needed because
            // a reused view may still carry the strike-through from an earlier bind.
            if (voucherIsApplied) {
                voucherPrice.applyStrikeThrough()
            } else {
                voucherPrice.removeStrikeThrough()
            }

            voucherBalance.text =
                voucherBalance.resources.getString(
                    R.string.checkout_account_vouchers_available_balance, remainingAmount
                )
        }
    }

    /**
     * Starts from the apply setup (contained type, "apply" title, white text, onApplyVoucher) and,
     * when voucherIsApplied is true, replaces all four values to give an outlined, green "remove"
     * button wired to onRemoveVoucher.
     */
    private fun setupButton(btRemoveVoucher: B2WButton) {
        var type: B2WButton.TYPE = B2WButton.TYPE.CONTAINED
        var title: String = btRemoveVoucher.resources.getString(R.string.apply)
        var titleColor: Int = R.color.white
        var action: () -> Unit = onApplyVoucher

        if (voucherIsApplied) {
            type = B2WButton.TYPE.OUTLINED
            title = btRemoveVoucher.resources.getString(R.string.remove)
            titleColor = R.color.checkout_completed_order_green_color
            action = onRemoveVoucher
        }

        btRemoveVoucher.setType(type)
        btRemoveVoucher.setTitle(title)
        btRemoveVoucher.setTitleColor(titleColor)
        // The listener captures the action chosen in this bind, so a change of voucherIsApplied
        // takes effect only after the model is bound again.
        btRemoveVoucher.setSafeOnClickListener {
            action()
        }
        btRemoveVoucher.setIsLoading(stateIsLoading)
    }

    override fun getDefaultLayout(): Int = R.layout.account_voucher_list_item

    inner class Holder : ViewBindingEpoxyHolder<AccountVoucherListItemBinding>() {
        override fun onBind(itemView: View): AccountVoucherListItemBinding =
            AccountVoucherListItemBinding.bind(itemView)
    }
}
