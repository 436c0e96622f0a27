/*
 * Epoxy model for the bank slip details row: bind shows the slip's barcode and routes taps on the
 * barcode layout and on the copy label to the two callbacks, which must be assigned before bind.
 */
package com.b2w.checkout.ui.completedorder.holder

import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.BankSlip
import com.b2w.utils.BaseEpoxyHolder

internal abstract class CompletedOrderBankSlipDetailsHolder : EpoxyModelWithHolder<CompletedOrderBankSlipDetailsHolder.Holder>() {

    lateinit var bankSlip: BankSlip

    /**
     * Receives bankSlip.link as it is, which may be null; the copy callback gets the whole slip
     * instead.
     */
    lateinit var onGoToBarcodeButtonClick: (String?) -> Unit
    lateinit var onCopyBarcodeLabelButtonClick: (BankSlip) -> Unit

    override fun bind(holder: Holder) {
        holder.barCode.text = bankSlip.barCode
        holder.goToBarcodeButton.setOnClickListener {
            onGoToBarcodeButtonClick(bankSlip.link)
        }
        holder.copyBarcodeLabelButton.setOnClickListener {
            onCopyBarcodeLabelButtonClick(bankSlip)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.completed_order_bank_slip_details_holder

    inner class Holder : BaseEpoxyHolder() {
        val barCode by bind<TextView>(R.id.bar_code_bank_slip_details)
        val goToBarcodeButton by bind<LinearLayout>(R.id.bar_code_bank_slip_details_layout)
        val copyBarcodeLabelButton by bind<TextView>(R.id.copy_barcode_label_button)
    }
}
