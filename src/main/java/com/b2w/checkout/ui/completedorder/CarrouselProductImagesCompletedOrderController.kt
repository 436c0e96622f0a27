/*
 * Epoxy controller that shows a completed order's lines as one carousel of product images. Callers
 * pass the lines to setupProducts, which stores them and requests a rebuild. buildModels then
 * wraps one image model per line in the carousel.
 */
package com.b2w.checkout.ui.completedorder

import com.b2w.checkout.model.Line
import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.ui.completedorder.holder.CompletedOrderProductImageHolder_
import com.b2w.uicomponents.B2WCarouselModel_

class CarrouselProductImagesCompletedOrderController : EpoxyController() {

    private var productsLines: List<Line>? = null

    override fun buildModels() {
        // Nothing is built until lines are set. An empty list still adds the carousel, with no
        // items.
        productsLines?.also { products ->
            B2WCarouselModel_()
                .id("product_images_completed_order_carousel")
                .models(
                    products.map { product ->
                        CompletedOrderProductImageHolder_()
                            .id("carousel_product_images_${product.id}")
                            .productImage(product.image)
                    }
                )
                .addTo(this)
        }
    }

    fun setupProducts(productsLines: List<Line>) {
        this.productsLines = productsLines
        // Without this request, the stored lines would not appear until another build ran.
        requestModelBuild()
    }
}
