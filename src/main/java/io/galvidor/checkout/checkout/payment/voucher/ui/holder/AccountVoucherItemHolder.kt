/*
 * Renders one account voucher row: bind writes the name and formatted expiration header, then the
 * code, amount and balance into the nested voucher view, and last sets up the single action
 * button. Each lateinit attribute must be set before bind runs, or reading it throws. The button
 * has two looks, driven by voucherIsApplied: a contained "apply" button with a white title that
 * calls onApplyVoucher, or an outlined "remove" button with a green title that calls
 * onRemoveVoucher. stateIsLoading is passed to the button in both cases.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.applyStrikeThrough
import com.b2w.utils.extensions.removeStrikeThrough
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.databinding.AccountVoucherListItemBinding
import io.galvidor.checkout.databinding.VoucherListItemBinding

abstract class AccountVoucherItemHolder : BindingEpoxyModel<AccountVoucherListItemBinding>(AccountVoucherListItemBinding::inflate) {

    @EpoxyAttribute
    var voucherIsApplied: Boolean = false

    @EpoxyAttribute
    var stateIsLoading: Boolean = false

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var expirationDate: String

    @EpoxyAttribute
    lateinit var number: String

    @EpoxyAttribute
    lateinit var totalAmount: String

    @EpoxyAttribute
    lateinit var remainingAmount: String

    @EpoxyAttribute
    lateinit var onApplyVoucher: () -> Unit

    @EpoxyAttribute
    lateinit var onRemoveVoucher: () -> Unit

    override fun bind(binding: AccountVoucherListItemBinding) {
        binding.voucherName.text = name

        binding.voucherExpirationDate.text = binding.voucherExpirationDate.resources.getString(R.string.checkout_account_vouchers_expiration_date, expirationDate)
        // The header group shows if either text is non-blank, so a blank name with date "12/10"
        // still shows the header. The date line itself is always formatted, even from a blank
        // date.
        binding.groupHeader.setVisible(name.isNotBlank() || expirationDate.isNotBlank())

        binding.voucherInfo.voucherCode.text = number
        setupValueFields(binding.voucherInfo)
        setupButton(binding.voucherInfo.btRemoveVoucher)
    }

    private fun setupValueFields(listItemBinding: VoucherListItemBinding) {
        with(listItemBinding) {
            voucherPrice.text = totalAmount
            // The strike-through is removed on the else branch as well, because a recycled view
            // could still carry it from an earlier applied row.
            if (voucherIsApplied) {
                voucherPrice.applyStrikeThrough()
            } else {
                voucherPrice.removeStrikeThrough()
            }
            voucherBalance.text = voucherBalance.resources.getString(R.string.checkout_account_vouchers_available_balance, remainingAmount)
        }
    }

    private fun setupButton(btRemoveVoucher: B2WButton) {
        with(btRemoveVoucher) {
            // These defaults describe the unapplied state. The branch below replaces all four
            // together, so type, title, color and action never mix the two states.
            var buttonType = B2WButton.TYPE.CONTAINED
            var buttonTitle = resources.getString(R.string.apply)
            var buttonTitleColor = R.color.white

            // The action is resolved at bind time, matching the current applied state
            var onClick: () -> Unit = onApplyVoucher

            if (voucherIsApplied) {
                buttonType = B2WButton.TYPE.OUTLINED
                buttonTitle = resources.getString(R.string.remove)
                buttonTitleColor = R.color.checkout_completed_order_green_color
                onClick = onRemoveVoucher
            }

            setButtonType(buttonType)
            setTitle(buttonTitle)
            setTitleColor(buttonTitleColor)
            setSafeOnClickListener { onClick() }
            // Loading is applied last, after the title, color and listener are set, so it reflects
            // stateIsLoading for whichever state was chosen.
            setIsLoading(stateIsLoading)
        }
    }
}
