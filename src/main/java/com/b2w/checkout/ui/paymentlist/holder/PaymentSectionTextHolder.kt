/*
 * Epoxy model for one tappable section text. bindView finds the single TextView, and bind renders
 * text into it as HTML and sends clicks to onSectionTextClick.
 */
package com.b2w.checkout.ui.paymentlist.holder

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setSafeOnClickListener

abstract class PaymentSectionTextHolder : EpoxyModelWithHolder<PaymentSectionTextHolder.Holder>() {

    /**
     * Both properties are lateinit with no default, so each must be set before bind runs or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var text: String
    lateinit var onSectionTextClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.payment_section_text_holder

    override fun bind(holder: Holder) {
        holder.apply {
            textSection.setTextWithHtmlFormat(text)
            textSection.setSafeOnClickListener { onSectionTextClick() }
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var textSection: TextView

        override fun bindView(itemView: View) {
            textSection = itemView.findViewById(R.id.section_text)
        }
    }
}
