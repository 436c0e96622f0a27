/*
 * Epoxy model that shows a product image by passing the productImage string to the load extension
 * on an ImageView.
 */
package com.b2w.checkout.ui.completedorder.holder

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.droidwork.extensions.load
import com.b2w.utils.BaseEpoxyHolder

abstract class CompletedOrderProductImageHolder : EpoxyModelWithHolder<CompletedOrderProductImageHolder.Holder>() {

    /**
     * This is nullable and defaults to null. bind passes it to load as is, so how a missing image
     * appears depends on that extension.
     */
    @EpoxyAttribute var productImage: String? = null

    override fun getDefaultLayout(): Int = R.layout.completed_order_product_image_holder

    override fun bind(holder: Holder) {
        holder.productImage.load(productImage)
    }

    inner class Holder : BaseEpoxyHolder() {
        val productImage: ImageView by bind(R.id.product_image_completed_order)
    }
}
