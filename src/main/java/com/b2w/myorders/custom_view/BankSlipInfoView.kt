/*
 * Shows a bank slip code and message and lets the user copy the code. setBankSlipInfo fills the
 * texts and installs a click listener that puts the code on the clipboard, shows a confirmation
 * toast and sends an analytics event. The feature config is read once, when the view is built.
 */
package com.b2w.myorders.custom_view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.dto.model.my_orders.BankSlipInfo
import com.b2w.myorders.R
import com.b2w.myorders.analytics.MyOrdersClickEvent
import com.b2w.myorders.analytics.MyOrdersClickEventLabel
import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics

class BankSlipInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val mFeature: Feature = B2WApplication.getFeatureByService("my_orders")
    private val mBankSlipCode: TextView
    private val mCopyBankSlipButton: View
    private val mBankSlipMessage: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_my_orders_bank_slip_info, this, true)
        mBankSlipCode = view.findViewById(R.id.bank_slip_code)
        mCopyBankSlipButton = view.findViewById(R.id.copy_bank_slip_button)
        mBankSlipMessage = view.findViewById(R.id.bank_slip_message)
    }

    fun setBankSlipInfo(bankSlipInfo: BankSlipInfo) {
        mBankSlipCode.text = bankSlipInfo.bankSlipCode
        mBankSlipMessage.text = bankSlipInfo.message

        // Each call replaces the previous listener, which captures this bankSlipInfo, so the
        // copied code matches the most recent data passed in.
        mCopyBankSlipButton.setOnClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("código de barras", bankSlipInfo.bankSlipCode)
            clipboard.setPrimaryClip(clip)
            // The toast text comes from the "barcodeCopyMessageSuccess" extra, with an empty
            // string when that extra is absent.
            Toast.makeText(context, mFeature.getExtra("barcodeCopyMessageSuccess", ""), Toast.LENGTH_SHORT).show()
            MyOrdersGoogleAnalytics.track("Detalhes-Pedidos", MyOrdersClickEvent(MyOrdersClickEventLabel.BARCODE))
        }
    }
}
