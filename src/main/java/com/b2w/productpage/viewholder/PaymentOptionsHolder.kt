/*
 * Epoxy model for an offer's best-price block. It fills the current price, the headline price, the
 * payment line and the discount badge from offer.bestPrice, then shows or hides each optional
 * view. It extends the project's base model and holder. Holder calls the base bindView before its
 * own lookups. Visibility is set after the texts, so views that are reused always match the
 * current offer.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Offer
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class PaymentOptionsHolder : B2WBaseEpoxyModelWithHolder<PaymentOptionsHolder.Holder>() {

    @EpoxyAttribute
    lateinit var offer: Offer

    override fun getDefaultLayout(): Int = R.layout.holder_payment_options

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.productPrice.setTextWithHtmlFormat(offer.bestPrice.text)
        holder.productPaymentOption.text = offer.bestPrice.bottomline
        holder.productPriceWithoutDiscount.setTextWithHtmlFormat(offer.bestPrice.headline)
        // Set even when the text is null or empty. setViewVisibility then hides the badge.
        holder.discountBadge.setTextWithHtmlFormat(offer.bestPrice.discountText)

        setViewVisibility(holder)
    }

    private fun setViewVisibility(holder: Holder) {
        // headline and discountText are nullable, so null or "" hides their views.
        holder.productPriceWithoutDiscount.setVisible(!offer.bestPrice.headline.isNullOrEmpty())
        holder.discountBadge.setVisible(!offer.bestPrice.discountText.isNullOrEmpty())
        // bottomline is checked with isNotEmpty, so it is treated as non-null. Only "" hides the
        // payment line.
        holder.productPaymentOption.setVisible(offer.bestPrice.bottomline.isNotEmpty())
    }

    inner class Holder : BaseEpoxyHolder() {

        lateinit var productPriceWithoutDiscount: TextView
        lateinit var productPrice: TextView
        lateinit var productPaymentOption: TextView
        lateinit var discountBadge: TextView

        override fun bindView(itemView: View) {
            // Runs the base holder's setup before the view lookups below.
            super.bindView(itemView)

            productPriceWithoutDiscount = itemView.findViewById(R.id.product_price_without_discount)
            productPrice = itemView.findViewById(R.id.product_price)
            productPaymentOption = itemView.findViewById(R.id.payment_option)
            discountBadge = itemView.findViewById(R.id.discount_badge)
        }
    }
}
