/*
 * Binds a product summary row: bind loads the image, sets the title, then fills the price and
 * discount views through three helpers that read the model's attributes. The discount and payment
 * option share one text view, so the payment helper builds on what the discount helper wrote, and
 * their order in bind matters. The holder caches its view lookups in bindView, and bind then works
 * only on those fields.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.load

/**
 * Epoxy model for the product summary row. imageUrl and title are lateinit and must be set before
 * bind. A null price or discount sets its text view to GONE; a null payment option leaves the
 * discount text without it.
 */
abstract class ProductSummaryHolder : EpoxyModelWithHolder<ProductSummaryHolder.Holder>() {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var price: String? = null

    @EpoxyAttribute
    var paymentOption: String? = null

    @EpoxyAttribute
    var discount: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.ivProductImage.load(imageUrl)
        holder.tvTitle.text = title

        setPriceValue(holder.tvPrice)

        setDiscountValue(holder.tvDiscount)

        // This runs after setDiscountValue because it appends to the text that call just put on
        // the same view; if the order were reversed, the discount text would overwrite the payment
        // option.
        setPaymentOptionValue(holder.tvDiscount)
    }

    private fun setPriceValue(tvPrice: TextView) {
        if (price != null) {
            // The currency prefix is added here, so a price of "99,90" shows as "R$ 99,90".
            tvPrice.text = "R$ $price"
            tvPrice.visibility = View.VISIBLE
        } else {
            tvPrice.visibility = View.GONE
        }
    }

    private fun setDiscountValue(tvDiscount: TextView) {
        if (discount != null) {
            // The trailing space separates the suffix added later, so discount "10" with payment
            // "Pix" ends as "10% de desconto com Pix".
            tvDiscount.text = "$discount% de desconto "
            tvDiscount.visibility = View.VISIBLE
        } else {
            tvDiscount.visibility = View.GONE
        }
    }

    /**
     * This appends "com <paymentOption>" to whatever text the view already holds, and it does not
     * touch visibility when a payment option is present.
     */
    private fun setPaymentOptionValue(tvDiscount: TextView) {
        if (paymentOption != null) {
            tvDiscount.text = "${tvDiscount.text}com $paymentOption"
        } else if (discount == null) {
            tvDiscount.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.holder_product_summary

    inner class Holder : EpoxyHolder() {
        lateinit var ivProductImage: ImageView
        lateinit var tvTitle: TextView
        lateinit var tvPrice: TextView
        lateinit var tvPaymentOption: TextView
        lateinit var tvDiscount: TextView

        /**
         * Each view is looked up by id once per holder instance, so later binds reuse the cached
         * references.
         */
        override fun bindView(itemView: View) {
            ivProductImage = itemView.findViewById(R.id.iv_product_summary_image)
            tvTitle = itemView.findViewById(R.id.tv_product_summary_title)
            tvPrice = itemView.findViewById(R.id.tv_product_summary_price)
            tvDiscount = itemView.findViewById(R.id.tv_product_summary_discount)
        }
    }
}
