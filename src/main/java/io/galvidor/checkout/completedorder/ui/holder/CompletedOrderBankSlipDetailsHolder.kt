/*
 * Shows a bank slip's barcode and passes user actions to the caller. Tapping the barcode area
 * sends the slip's link to onGoToBarcodeButtonClick, and the copy button sends the whole slip to
 * onCopyBarcodeLabelButtonClick.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import io.galvidor.checkout.checkout.shared.domain.model.BankSlip
import io.galvidor.checkout.databinding.CompletedOrderBankSlipDetailsHolderBinding

@EpoxyModelClass
abstract class CompletedOrderBankSlipDetailsHolder :
    BindingEpoxyModel<CompletedOrderBankSlipDetailsHolderBinding>(CompletedOrderBankSlipDetailsHolderBinding::inflate) {

    @EpoxyAttribute
    lateinit var bankSlip: BankSlip

    @EpoxyAttribute
    lateinit var onCopyBarcodeLabelButtonClick: (bankSlip: BankSlip) -> Unit

    @EpoxyAttribute
    lateinit var onGoToBarcodeButtonClick: (url: String) -> Unit

    override fun bind(binding: CompletedOrderBankSlipDetailsHolderBinding) {
        with(binding) {
            barCodeBankSlipDetails.text = bankSlip.barCode

            // The listeners are set again on every bind, so they always act on the most recently
            // bound slip.
            barCodeBankSlipDetailsLayout.setOnClickListener {
                onGoToBarcodeButtonClick(bankSlip.link)
            }

            copyBarcodeLabelButton.setOnClickListener {
                onCopyBarcodeLabelButtonClick(bankSlip)
            }
        }
    }
}
