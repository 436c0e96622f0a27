/*
 * Epoxy model for a product tile showing name, image, best price and a bottom line of text. bind
 * calls four setup steps. Each step reads one path of the nullable product and writes into a view
 * that Holder.bindView found once. Each step writes a different view, so their order does not
 * matter.
 */
package com.b2w.productpage.viewholder.stores

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.b2w.productpage.R
import com.b2w.productpage.model.product.Product
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.uicomponents.DrawableUtil

abstract class StoreProductHolder : B2WBaseEpoxyModelWithHolder<StoreProductHolder.Holder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.holder_store_product
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        setupProductName(holder)

        setupProductImage(holder)

        setupProductPrice(holder)

        setupBottomLine(holder)
    }

    private fun setupProductImage(holder: Holder) {
        // If product or its mainImage is null, the image view is left untouched and no placeholder
        // is set.
        product?.mainImage?.let { image ->
            holder.productImage.load(image, {
                // The placeholder drawable is created from the image view's own context on every
                // bind.
                it.placeholder(DrawableUtil.getCircularProgressDrawable(holder.productImage.context))
            })
        }
    }

    private fun setupProductName(holder: Holder) {
        // Unlike the other steps, this one always assigns, so a missing product or name clears the
        // text.
        holder.productText.text = product?.name
    }

    private fun setupProductPrice(holder: Holder) {
        // Any null along product, lasaOffer, bestPrice or text skips the update.
        product?.lasaOffer?.bestPrice?.text?.let { text ->
            holder.productPrice.setTextWithHtmlFormat(text)
        }
    }

    private fun setupBottomLine(holder: Holder) {
        product?.lasaOffer?.bestPrice?.bottomline?.let { text ->
            holder.bottomLine.setTextWithHtmlFormat(text)
        }
    }

    var product: Product? = null

    inner class Holder : BaseEpoxyHolder() {
        lateinit var productImage: ImageView
        lateinit var productText: TextView
        lateinit var productPrice: TextView
        lateinit var bottomLine: TextView
        lateinit var mContext: Context

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            productImage = itemView.findViewById(R.id.store_product_image)
            productText = itemView.findViewById(R.id.store_product_text)
            productPrice = itemView.findViewById(R.id.store_product_price)
            bottomLine = itemView.findViewById(R.id.bottom_line)
            mContext = itemView.context
        }
    }
}
