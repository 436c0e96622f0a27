/*
 * An Epoxy model that shows a single line of footer text in the payment-options list. The builder
 * sets text, and bind copies it into the TextView that Holder found in the inflated
 * holder_footer_payment_options layout.
 */
package com.b2w.productpage.viewholder.paymentoptions

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

@EpoxyModelClass
abstract class FooterPaymentOptionsHolder : EpoxyModelWithHolder<FooterPaymentOptionsHolder.Holder>() {

    /**
     * This must be set before bind runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var text: String

    override fun getDefaultLayout(): Int = R.layout.holder_footer_payment_options

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.footerText.text = text
    }

    inner class Holder : EpoxyHolder() {
        lateinit var footerText: TextView

        override fun bindView(itemView: View) {
            footerText = itemView.findViewById(R.id.footer_text)
        }
    }
}
