/*
 * Shows the main product in the buy-with section as an Epoxy model. The product's image, name and
 * offer price go into the view-bound layout each time the model is bound.
 */
package com.b2w.productpage.viewholder.buywith

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderBuyWithMainProductBinding
import com.b2w.productpage.model.product.Product
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class BuyWithMainProductHolder : ViewBindingEpoxyModelWithHolder<HolderBuyWithMainProductBinding>() {
    /**
     * This must be set before the first bind, because reading an unset lateinit property throws.
     */
    lateinit var mainProduct: Product
    override fun getDefaultLayout(): Int = R.layout.holder_buy_with_main_product

    override fun HolderBuyWithMainProductBinding.bind() {
        productImage.load(mainProduct.mainImage)
        productName.text = mainProduct.name
        // With no offer the price text is left empty.
        productPrice.text = ""
        // The price text is HTML-formatted, so it can carry markup from the offer's best price.
        mainProduct.offer?.let {
            productPrice.setTextWithHtmlFormat(it.bestPrice.text)
        }
    }
}
