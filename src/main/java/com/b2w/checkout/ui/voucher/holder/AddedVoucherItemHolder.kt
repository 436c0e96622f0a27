/*
 * Epoxy model for a voucher already applied to the order, shown with its code, struck-through
 * total, remaining balance and a remove button. A full bind writes the voucher data and sets up
 * the button. The partial-bind override runs when Epoxy supplies the previously bound model: if
 * the voucher is unchanged, it skips the data views and refreshes only the button. setupButton is
 * the step both paths share.
 */
package com.b2w.checkout.ui.voucher.holder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.databinding.VoucherListItemBinding
import com.b2w.checkout.model.voucher.Voucher
import com.b2w.checkout.utils.ViewBindingEpoxyHolder
import com.b2w.checkout.utils.applyStrikeThrough
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.setSafeOnClickListener

abstract class AddedVoucherItemHolder : EpoxyModelWithHolder<AddedVoucherItemHolder.Holder>() {

    @EpoxyAttribute
    var stateIsLoading: Boolean = false

    @EpoxyAttribute
    lateinit var voucher: Voucher

    @EpoxyAttribute
    lateinit var onRemoveVoucher: () -> Unit

    override fun bind(holder: Holder) {
        with(holder.viewBinding) {
            // Voucher Data
            voucher.voucher?.let { voucher ->
                // Voucher Code
                voucherCode.text = voucher.number

                // Value fields
                with(holder.viewBinding) {
                    // Voucher Price
                    voucherPrice.text = voucher.totalAmount
                    voucherPrice.applyStrikeThrough()

                    // Voucher Balance
                    voucherBalance.text =
                        voucherBalance.resources.getString(
                            R.string.checkout_account_vouchers_available_balance,
                            voucher.remainingAmount
                        )
                }
            }

            // Button state
            setupButton(btRemoveVoucher)
        }
    }

    /**
     * On a rebind with a previous model holding the same voucher, only the button's color, listener
     * and loading state are refreshed. Code, price and balance are rewritten when the voucher changes.
     */
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        // A previous model of another type casts to null, which is never equal to the non-null
        // voucher, so that case falls back to a full bind; otherwise the check uses Voucher's
        // equals.
        if ((previouslyBoundModel as? AddedVoucherItemHolder)?.voucher != voucher) {
            bind(holder)
            return
        }
        with(holder.viewBinding) {
            setupButton(btRemoveVoucher)
        }
    }

    private fun setupButton(removeButton: B2WButton) {
        removeButton.setTitleColor(R.color.checkout_completed_order_green_color)
        removeButton.setSafeOnClickListener {
            onRemoveVoucher()
        }
        removeButton.setIsLoading(stateIsLoading)
    }

    override fun getDefaultLayout(): Int = R.layout.voucher_list_item

    inner class Holder : ViewBindingEpoxyHolder<VoucherListItemBinding>() {
        override fun onBind(itemView: View): VoucherListItemBinding =
            VoucherListItemBinding.bind(itemView)
    }
}
