/*
 * Shows a voucher that is already applied, with its code, struck-through total, available balance
 * and a remove button. Epoxy calls one of two bind paths. The diff-aware one compares the previous
 * model's voucher and either redoes the full bind or refreshes only the button. Both paths end in
 * setupButton, which wires onRemoveVoucher and the loading flag.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.applyStrikeThrough
import com.b2w.utils.extensions.setSafeOnClickListener
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.voucher.Voucher
import io.galvidor.checkout.databinding.VoucherListItemBinding
import com.b2w.uicomponents.basic.B2WButton

abstract class AddedVoucherItemHolder : BindingEpoxyModel<VoucherListItemBinding>(VoucherListItemBinding::inflate) {

    @EpoxyAttribute
    var stateIsLoading: Boolean = false

    @EpoxyAttribute
    lateinit var voucher: Voucher

    @EpoxyAttribute
    lateinit var onRemoveVoucher: () -> Unit

    /**
     * When Epoxy rebinds over a previous model holding the same voucher, only the button is
     * refreshed. Code, price and balance are rewritten when the voucher changes.
     */
    override fun bind(binding: VoucherListItemBinding, previouslyBoundModel: EpoxyModel<*>) {
        // When the previous model is another type, the safe cast gives null, which never equals
        // the lateinit voucher, so a full bind runs.
        if ((previouslyBoundModel as? AddedVoucherItemHolder)?.voucher != voucher) return bind(binding)
        setupButton(binding.btRemoveVoucher)
    }

    override fun bind(binding: VoucherListItemBinding) {
        // When voucher.voucher is null, code, price and balance are not written and keep whatever
        // the view held before; only the button is set.
        voucher.voucher?.apply {
            binding.voucherCode.text = number

            binding.voucherPrice.text = totalAmount
            binding.voucherPrice.applyStrikeThrough()

            binding.voucherBalance.text = binding.voucherBalance.resources.getString(R.string.checkout_account_vouchers_available_balance, remainingAmount)
        }

        setupButton(binding.btRemoveVoucher)
    }

    private fun setupButton(removeButton: B2WButton) {
        with(removeButton) {
            // Only the title color, click action and loading state are set here. The title text
            // and button type stay as the layout defines them.
            setTitleColor(R.color.checkout_completed_order_green_color)
            setSafeOnClickListener { onRemoveVoucher() }
            setIsLoading(stateIsLoading)
        }
    }
}
