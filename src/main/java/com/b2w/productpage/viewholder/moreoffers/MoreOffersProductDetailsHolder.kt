/*
 * Epoxy model that shows the product header above the offer list: image, name and an id line. bind
 * fills the three views that Holder caches from the layout. When product or its image is null, the
 * image view is left untouched, while the name text is set to null.
 */
package com.b2w.productpage.viewholder.moreoffers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Product
import com.b2w.uicomponents.DrawableUtil
import com.b2w.utils.extensions.load

abstract class MoreOffersProductDetailsHolder : EpoxyModelWithHolder<MoreOffersProductDetailsHolder.Holder>() {

    /**
     * Set by the caller before binding; every setter reads it through safe calls, so a null
     * product does not throw.
     */
    var product: Product? = null

    override fun getDefaultLayout() = R.layout.more_offers_product_details

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            setupProductImage(holder)
            setupProductName(holder)
            setupProductId(holder)
        }
    }
    
    private fun Holder.setupProductImage(holder: Holder) {
        product?.mainImage?.let {
            // While the image loads, a circular progress drawable built from the image view's
            // context is shown as the placeholder.
            productImage.load(it, { request ->
                request.placeholder(DrawableUtil.getCircularProgressDrawable(productImage.context))
            })
        }
    }
    
    private fun Holder.setupProductName(holder: Holder) {
        productName.text = product?.name
    }

    private fun Holder.setupProductId(holder: Holder) {
        // The id, or null when there is no product, is passed as the format argument of the
        // product-id string resource.
        productId.text = productId.context.getString(R.string.product_id_more_offers, product?.id)
    }

    /**
     * Holds the three views found once in bindView; the setters take their context from the views
     * rather than storing one.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var productImage: ImageView
        lateinit var productName: TextView
        lateinit var productId: TextView

        override fun bindView(itemView: View) {
            with(itemView) {
                productImage = findViewById(R.id.img_product_image_more_offers)
                productName = findViewById(R.id.product_name_more_offers)
                productId = findViewById(R.id.product_sku_more_offers)
            }
        }
    }
}
