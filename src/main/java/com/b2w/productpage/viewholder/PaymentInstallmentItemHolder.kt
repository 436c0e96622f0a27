/*
 * Epoxy model that draws one installment payment option row. Headline and total are
 * HTML-formatted, the bottom line is plain text, and the discount badge is shown only when there
 * is discount text. The card background colour is picked from the itemBackground flag. Holder
 * looks up the view references once in bindView, and bind fills them every time the model is
 * bound.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.paymentoptions.PaymentOptionItem
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class PaymentInstallmentItemHolder : EpoxyModelWithHolder<PaymentInstallmentItemHolder.Holder>() {

    @EpoxyAttribute
    var itemBackground: Boolean = false

    @EpoxyAttribute
    lateinit var paymentOption: PaymentOptionItem

    override fun getDefaultLayout(): Int = R.layout.holder_payment_installment_item

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.paymentOptionHeadline.setTextWithHtmlFormat(paymentOption.headline)
        holder.paymentOptionBottomline.text = paymentOption.bottomline
        holder.paymentOptionTotal.setTextWithHtmlFormat(paymentOption.text)
        // Text is assigned only when it is non-null, so on a reused view a null value leaves the
        // old text in place. The next line hides the badge in that case.
        paymentOption.discountText?.let { holder.paymentOptionDiscount.text = it }
        // Both null and "" hide the badge.
        holder.paymentOptionDiscount.setVisible(!paymentOption.discountText.isNullOrEmpty())

        when {
            itemBackground -> holder.paymentOptionItemCard.setBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.payment_option_item_background))
            else -> holder.paymentOptionItemCard.setBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.payment_option_item_background_highlight))
        }
    }

    inner class Holder : EpoxyHolder() {

        /**
         * Kept from the item view so bind can resolve colour resources through ContextCompat.
         */
        lateinit var mContext: Context
        lateinit var paymentOptionItemCard: ConstraintLayout
        lateinit var paymentOptionHeadline: TextView
        lateinit var paymentOptionBottomline: TextView
        lateinit var paymentOptionTotal: TextView
        lateinit var paymentOptionDiscount: TextView

        override fun bindView(itemView: View) {
            mContext = itemView.context
            paymentOptionItemCard = itemView.findViewById(R.id.payment_option_item_card)
            paymentOptionHeadline = itemView.findViewById(R.id.payment_option_headline)
            paymentOptionBottomline = itemView.findViewById(R.id.payment_option_bottomline)
            paymentOptionTotal = itemView.findViewById(R.id.payment_option_total)
            paymentOptionDiscount = itemView.findViewById(R.id.discount_badge)
        }
    }
}
