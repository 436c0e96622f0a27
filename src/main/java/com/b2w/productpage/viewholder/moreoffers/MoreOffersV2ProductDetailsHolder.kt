/*
 * Shows the product header for the more-offers screen: an image, the name and the SKU text. The
 * image is the first media entry's image, or mainImage when media is null or empty or that image
 * is null. A null product leaves the views unchanged.
 */
package com.b2w.productpage.viewholder.moreoffers

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.databinding.MoreOffersV2ProductDetailsBinding
import com.b2w.productpage.model.product.Product
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.load

abstract class MoreOffersV2ProductDetailsHolder :
    BindingEpoxyModel<MoreOffersV2ProductDetailsBinding>(MoreOffersV2ProductDetailsBinding::inflate) {

    @EpoxyAttribute
    var product: Product? = null

    override fun bind(binding: MoreOffersV2ProductDetailsBinding) {
        product?.let { product ->
            binding.productImage.load(
                product.media?.firstOrNull()?.image ?: product.mainImage
            )
            binding.productName.setText(product.name)
            binding.productDetails.setText(product.skuText)
        }
    }
}
