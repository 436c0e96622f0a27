/*
 * Epoxy model for the form where a voucher code is typed and submitted. bind shows or hides the
 * error label according to hasError. It then wires the add button so a click hands the typed text
 * to onApplyVoucher and empties the field, and stateIsLoading drives the button's loading state.
 */
package com.b2w.checkout.ui.voucher.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.databinding.AddedVoucherFormHolderBinding
import com.b2w.checkout.utils.ViewBindingEpoxyHolder
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

abstract class AddedVoucherFormHolder : EpoxyModelWithHolder<AddedVoucherFormHolder.Holder>() {

    @EpoxyAttribute
    var stateIsLoading: Boolean = false

    @EpoxyAttribute
    var hasError: Boolean = false

    @EpoxyAttribute
    lateinit var onApplyVoucher: (number: String?) -> Unit

    override fun bind(holder: Holder) {
        with(holder.viewBinding) {

            // Voucher Error label
            refreshVoucherErrorLabel(voucherError)

            // Button
            btAddVoucher.setTitleColor(R.color.white)
            btAddVoucher.setSafeOnClickListener {
                // The text is read before the field is cleared below, so the callback gets what
                // was typed; the argument is null when the input layout has no EditText.
                onApplyVoucher(holder.viewBinding.tilAddVoucher.editText?.text?.toString())
                with(tilAddVoucher.editText) {
                    this?.clearFocus()
                    this?.setText("")
                }
            }
            btAddVoucher.setIsLoading(stateIsLoading)
        }
    }

    private fun refreshVoucherErrorLabel(voucherError: AppCompatTextView) {
        voucherError.setVisible(hasError)
        // The text is set to empty when there is no error, so a reused view does not keep an old
        // message behind the hidden label.
        voucherError.text = (
            if (hasError) {
                voucherError.context.getString(R.string.checkout_voucher_can_not_add_error)
            } else {
                ""
            })
    }

    override fun getDefaultLayout(): Int = R.layout.added_voucher_form_holder

    inner class Holder : ViewBindingEpoxyHolder<AddedVoucherFormHolderBinding>() {
        override fun onBind(itemView: View): AddedVoucherFormHolderBinding =
            AddedVoucherFormHolderBinding.bind(itemView)
    }
}
