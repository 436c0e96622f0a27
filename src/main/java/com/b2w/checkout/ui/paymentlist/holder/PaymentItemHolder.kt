/*
 * Epoxy model for one payment option row. Epoxy calls the Holder's bindView first, which looks up
 * the row's views into lateinit fields; bind then fills them from option and wires taps on the row
 * container to onPaymentClick. Both option and onPaymentClick must be assigned before bind runs,
 * or reading them throws.
 */
package com.b2w.checkout.ui.paymentlist.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.payment.Option
import com.b2w.droidwork.extensions.load
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.addRipple

@EpoxyModelClass
abstract class PaymentItemHolder : EpoxyModelWithHolder<PaymentItemHolder.Holder>() {

    @EpoxyAttribute
    lateinit var option: Option
    @EpoxyAttribute
    lateinit var onPaymentClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.payment_item_holder

    override fun bind(holder: Holder) {
        holder.apply {
            imagePayment.load(option.id.icon)
            textPayment.text = option.name
            // The option's text goes through the HTML formatter, while its name on the line above
            // is set as plain text.
            textDiscount.setTextWithHtmlFormat(option.text)
            constraintPayment.addRipple()
            // The listener is replaced on every bind, so a recycled row calls the callback of the
            // model bound to it now.
            constraintPayment.setOnClickListener { onPaymentClick() }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var textPayment: TextView
        lateinit var textDiscount: TextView
        lateinit var imagePayment: ImageView
        lateinit var constraintPayment: ConstraintLayout
        override fun bindView(itemView: View) {
            textPayment = itemView.findViewById(R.id.text_payment_item_holder)
            textDiscount = itemView.findViewById(R.id.text_payment_item_discount)
            imagePayment = itemView.findViewById(R.id.image_payment_icon)
            constraintPayment = itemView.findViewById(R.id.constraint_payment_holder)
        }
    }
}
