/*
 * Shows one card payment option as three HTML-formatted texts: the option's title, its headline
 * (bound to the discount view) and its text (bound to the view without discount). bindView finds
 * the three TextViews once, and bind fills them from the paymentOption attribute.
 */
package com.b2w.productpage.viewholder.paymentoptions

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.paymentoptions.PaymentOptionItem
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class CardPaymentOptionHolder : EpoxyModelWithHolder<CardPaymentOptionHolder.Holder>() {

  @EpoxyAttribute
  lateinit var paymentOption: PaymentOptionItem

  override fun getDefaultLayout() = R.layout.holder_card_payment_option

  override fun bind(holder: Holder) {
    super.bind(holder)
    // When title is null, setTextWithHtmlFormat is skipped and the name view keeps whatever text
    // it already held.
    paymentOption.title?.let {
      holder.paymentOptionName.setTextWithHtmlFormat(it)
    }

    // headline and text are passed without a null check, unlike title, so each bind overwrites
    // both views.
    holder.paymentOptionCardWithDiscount.setTextWithHtmlFormat(paymentOption.headline)
    holder.paymentOptionCardWithoutDiscount.setTextWithHtmlFormat(paymentOption.text)
  }

  inner class Holder : EpoxyHolder() {

    lateinit var paymentOptionName: TextView
    lateinit var paymentOptionCardWithDiscount: TextView
    lateinit var paymentOptionCardWithoutDiscount: TextView

    override fun bindView(itemView: View) {
      paymentOptionName = itemView.findViewById(R.id.credit_card_name)
      paymentOptionCardWithDiscount = itemView.findViewById(R.id.credit_card_payment_discount)
      paymentOptionCardWithoutDiscount = itemView.findViewById(R.id.credit_card_payment_without_discount)
    }

  }

}
