/*
 * Renders one payment option row in the order summary as an Epoxy model: bind copies the name,
 * text and icon of paymentOption into views that Holder looks up by id, then toggles an optional
 * header and an optional additional-info line and applies an optional background color. Every bind
 * sets each view's state again, so a recycled row never keeps content from the option it showed
 * before.
 */
package com.b2w.checkout.ui.ordersummary.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.PaymentOption
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class OrderSummaryPaymentTypeHolder : EpoxyModelWithHolder<OrderSummaryPaymentTypeHolder.Holder>() {
    @EpoxyAttribute
    lateinit var paymentOption: PaymentOption
    @EpoxyAttribute
    var showHeaderTitle: Boolean? = false
    @EpoxyAttribute
    var backgroundColor: Int? = null

    override fun bind(holder: Holder) {
        holder.headerTitle.setVisible(showHeaderTitle == true)
        holder.paymentName.text = paymentOption.name
        holder.paymentDescription.text = paymentOption.text
        holder.paymentIcon.setImageResource(paymentOption.id.icon)
        // The line is hidden first and shown again only when additionalInfo is non-null, so a row
        // reused after showing an option with extra info does not keep that text.
        holder.additionalInfo.setVisible(false)
        paymentOption.additionalInfo?.let {
            holder.additionalInfo.text = it
            holder.additionalInfo.setVisible(true)
        }

        holder.itemView.run {
            // backgroundColor is a color resource id resolved through ContextCompat against the
            // view's context; when it is null the background is left untouched.
            backgroundColor?.let { color -> setBackgroundColor(ContextCompat.getColor(context, color)) }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.order_summary_payment_type_holder

    inner class Holder : BaseEpoxyHolder() {
        val itemView: View by bind(R.id.order_summary_payment_type_holder)
        val headerTitle: View by bind(R.id.order_summary_payment_type_header_title)
        val paymentName: TextView by bind(R.id.order_summary_payment_name)
        val paymentDescription: TextView by bind(R.id.order_summary_payment_description)
        val additionalInfo: TextView by bind(R.id.order_summary_payment_additional_info)
        val paymentIcon: ImageView by bind(R.id.order_summary_payment_icon)
    }
}
