/*
 * Adds a product grid once its cards are loaded. Until then it asks the contract to load them and
 * shows a shimmer placeholder. Loaded grids get publication info, an optional title and the grid
 * holder with the caller's margins.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.R
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyZionProductGridHolder_
import com.b2w.spacey.model.SpaceyZionProductGrid
import com.b2w.uicomponents.ShimmerHolder_

fun EpoxyController.renderProductGrid(
    component: SpaceyZionProductGrid,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins
) {
    // Choosing between the loaded and loading branches depends only on hasLoadedProductCards.
    if (component.hasLoadedProductCards()) {
        renderSpaceyPublication(
            spaceyDebugInfo = component.debugInfo,
            showPublicationEnabled = showPublicationConfigEnabled
        )

        component.title?.let { renderTitle(uniqueId = component.id, title = it) }

        add(
            SpaceyZionProductGridHolder_()
                .id("spacey_zion_product_grid", component.id)
                .spaceyComponent(component)
                .horizontalMargin(margins.horizontalMargin)
                .overrideHorizontalMargin(true)
                .bottomMargin(margins.bottomMargin)
        )
    } else {
        // Each build that still finds no loaded cards calls loadProductsGrid again.
        contract.loadProductsGrid(component)

        // The shimmer uses fixed margins (5 horizontal, 10 bottom) instead of the caller's
        // margins.
        add(
            ShimmerHolder_()
                .id("shimmer_product_vertical_list", component.id)
                .layout(R.layout.shimmer_products_vertical_list)
                .overrideHorizontalMargin(true)
                .horizontalMargin(5)
                .bottomMargin(10)
        )
    }
}
