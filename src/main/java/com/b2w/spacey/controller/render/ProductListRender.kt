/*
 * Adds a product list as one horizontal product card per loaded card, followed by a spacer sized
 * to the caller's bottom margin. Before cards are loaded, it asks the contract to load them and
 * shows one shimmer per item.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.model.SpaceyZionProductList
import com.b2w.uicomponents.ShimmerHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.productcard.HorizontalProductCard_

fun EpoxyController.renderProductList(
    component: SpaceyZionProductList,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins
) {
    if (component.hasLoadedProductCards()) {
        renderSpaceyPublication(
            spaceyDebugInfo = component.debugInfo,
            showPublicationEnabled = showPublicationConfigEnabled
        )

        component.title?.let {
            renderTitle(uniqueId = component.id, title = it)
        }

        // Every card except the last gets a 12 bottom margin. With 3 cards, indices 0 and 1 get it
        // and index 2 does not, because the spacer below provides the final gap.
        component.productCards.forEachIndexed { index, productCard ->
            val isLasItem = index == component.productCards.lastIndex

            // Card ids use productCard.id, and clicks pass the card and its position to the
            // contract.
            add(
                HorizontalProductCard_()
                    .id("product_list ${productCard.id}")
                    .index(index)
                    .product(productCard)
                    .onProductCardClickListener { productCard, position -> contract.onProductClickListener(productCard, position) }
                    .horizontalMargin(margins.horizontalMargin)
                    .overrideHorizontalMargin(true)
                    .apply { if (!isLasItem) bottomMargin(12) }
            )
        }

        // The spacer height is the caller's bottom margin, so the gap after the list follows the
        // caller's margins.
        add(SpacingHolder_().id("${component.id}_bottom_spacing").height(margins.bottomMargin))
    } else {
        // The shimmer count matches component.items, so an empty items list adds no placeholder.
        // Each build that still finds no loaded cards calls loadProductsList again.
        contract.loadProductsList(component)
        component.items.forEach { product ->
            add(
                ShimmerHolder_()
                    .id("shimmer ${product.id}")
                    .layout(R.layout.shimmer_holder_product_horizontal)
            )
        }
    }
}
