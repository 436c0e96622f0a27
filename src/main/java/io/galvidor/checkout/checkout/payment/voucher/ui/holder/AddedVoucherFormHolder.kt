/*
 * Binds the entry form where a voucher code is typed. A click passes the typed text to
 * onApplyVoucher, then drops focus and empties the field. The error label shows a fixed message
 * only while hasError is true. stateIsLoading is forwarded to the add button on every bind.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.databinding.AddedVoucherFormHolderBinding
import androidx.appcompat.widget.AppCompatTextView

abstract class AddedVoucherFormHolder : BindingEpoxyModel<AddedVoucherFormHolderBinding>(AddedVoucherFormHolderBinding::inflate) {

    @EpoxyAttribute
    var hasError: Boolean = false

    @EpoxyAttribute
    var stateIsLoading: Boolean = false

    @EpoxyAttribute
    lateinit var onApplyVoucher: (voucherValue: String?) -> Unit

    override fun bind(binding: AddedVoucherFormHolderBinding) {
        refreshVoucherErrorLabel(binding.voucherError)

        binding.btAddVoucher.setTitleColor(R.color.white)
        binding.btAddVoucher.setSafeOnClickListener {
            // If the input layout has no edit text, the callback receives null. The callback reads
            // the text before the two lines below clear it, so it always gets the typed code.
            onApplyVoucher(binding.tilAddVoucher.editText?.text?.toString())
            binding.tilAddVoucher.editText?.clearFocus()
            binding.tilAddVoucher.editText?.setText("")
        }
        binding.btAddVoucher.setIsLoading(stateIsLoading)
    }

    private fun refreshVoucherErrorLabel(voucherError: AppCompatTextView) {
        voucherError.setVisible(hasError)
        // Text is reset to empty when there is no error, so a recycled view never keeps an old
        // message behind a hidden label.
        voucherError.text = if (hasError) {
            voucherError.context.getString(R.string.checkout_voucher_can_not_add_error)
        } else {
            ""
        }
    }
}
